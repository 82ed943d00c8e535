package com.lansatro.pharos.view.viewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A fragment pager adapter. Under a LazyViewPager a page's fragment is made only when the page is
 * needed: when it becomes the current page, or while the user drags towards it. Under a plain
 * ViewPager the pages within the pager's offscreen limit are made, as FragmentPagerAdapter does.
 * Pages that leave the pager's range are detached, and attached again when needed.
 */
public abstract class BaseFragmentAdapter extends PagerAdapter {

    private final FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    private Fragment primaryItem;

    public BaseFragmentAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @NonNull
    public abstract Fragment getItem(int position);

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return getItem(position);
    }

    /**
     * Adds the page's fragment to the pager, or attaches it again; the change is made at the
     * next finishUpdate.
     */
    public Fragment addLazyItem(ViewGroup container, int position) {
        Fragment fragment = getItem(position);
        if (fragment.isDetached()) {
            beginTransaction().attach(fragment);
        } else if (!fragment.isAdded()) {
            beginTransaction().add(container.getId(), fragment);
        }
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment.isAdded() && !fragment.isDetached()) {
            beginTransaction().detach(fragment);
        }
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != primaryItem) {
            if (primaryItem != null) {
                primaryItem.setMenuVisibility(false);
                primaryItem.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            primaryItem = fragment;
        }
        int limit = container instanceof LazyViewPager ? 0 : ((ViewPager) container).getOffscreenPageLimit();
        for (int i = Math.max(0, position - limit); i <= Math.min(getCount() - 1, position + limit); i++) {
            addLazyItem(container, i);
        }
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        if (transaction != null) {
            FragmentTransaction pending = transaction;
            transaction = null;
            pending.commitNowAllowingStateLoss();
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return ((Fragment) object).getView() == view;
    }

    private FragmentTransaction beginTransaction() {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        return transaction;
    }
}
