/*
 * Fragment whose only addition to BaseFragment is supplying the inflated station commit layout as
 * its content view.
 */
package com.lansatro.pharos.fragment;

import android.view.LayoutInflater;
import android.view.View;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseFragment;

public class StationCommitFragment extends BaseFragment {

    @Override
    protected View createContentView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.fragment_station_commit, null);
        return view;
    }
}
