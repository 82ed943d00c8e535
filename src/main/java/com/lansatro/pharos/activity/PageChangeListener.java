/*
 * Records which tab a NewsCenterActivity pager has settled on by copying the selected page index
 * into the activity's position field. Scroll progress and scroll state changes are ignored.
 */
package com.lansatro.pharos.activity;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps the activity's position on the tab the pager turns to.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
    final NewsCenterActivity activity;

    PageChangeListener(NewsCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.position = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
