/*
 * Forwards each page selection in a PhotoViewActivity pager to showPageIndex with the zero-based
 * position unchanged. Drag offsets and scroll state are ignored, so the index changes only once a
 * page is selected.
 */
package com.lansatro.pharos.activity;

import androidx.viewpager.widget.ViewPager;

/**
 * Shows the number of the photo the pager turns to.
 */
class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {
    final PhotoViewActivity activity;

    PhotoPageChangeListener(PhotoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.showPageIndex(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
