/*
 * Fragment whose whole content is the inflated fragment_live_protrait_empty layout, with no views
 * bound and no behaviour of its own.
 */
package com.lansatro.pharos.fragment;

import android.view.LayoutInflater;
import android.view.View;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseFragment;

public class LivePortraitEmptyFragment extends BaseFragment {
    @Override
    protected View createContentView() {
        return LayoutInflater.from(activity).inflate(R.layout.fragment_live_protrait_empty,null);
    }
}
