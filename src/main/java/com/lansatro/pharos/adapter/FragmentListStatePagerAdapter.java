/*
 * Adapts a caller-supplied fragment list to a ViewPager through FragmentStatePagerAdapter,
 * reporting the list size as the page count and returning list entry n for page n.
 */
package com.lansatro.pharos.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class FragmentListStatePagerAdapter extends FragmentStatePagerAdapter {
    List<Fragment> fragments;

    public FragmentListStatePagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A position outside 0 to size-1 throws from List.get.
        return fragments.get(position);
    }
}
