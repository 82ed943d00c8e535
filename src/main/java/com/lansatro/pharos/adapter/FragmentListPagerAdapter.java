/*
 * Serves a caller-supplied list of fragments to a pager built on BaseFragmentAdapter. The page
 * count is the list size, and both instantiateItem and getItem return the list entry at the
 * position, so page n is always the same fragment object.
 */
package com.lansatro.pharos.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lansatro.pharos.view.viewpager.BaseFragmentAdapter;

import java.util.List;

public class FragmentListPagerAdapter extends BaseFragmentAdapter {
    private List<Fragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The list is kept as passed, not copied, so later changes to it show up in getCount and
        // the lookups.
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment instantiateItem(ViewGroup container, int position) {
        return fragments.get(position);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
