/*
 * Supplies a ViewPager2 with fragments from a caller-supplied list through FragmentStateAdapter.
 * The item count is the list size, and createFragment returns list entry n as held by reference
 * rather than creating a new fragment.
 */
package com.lansatro.pharos.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2中用到的Adapter
 */
public class ViewPagerFragmentAdapter extends FragmentStateAdapter {

    List<Fragment> fragments;

    public ViewPagerFragmentAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
