/*
 * Keeps magic_indicator in step with the ViewPager2. Each scroll, selection and scroll-state
 * callback runs the base class first and is then passed on to the indicator.
 */
package com.lansatro.pharos.activity;

import androidx.viewpager2.widget.ViewPager2;

class StationSearchPageChangeListener extends ViewPager2.OnPageChangeCallback {
    final StationSearchActivity activity;

    StationSearchPageChangeListener(StationSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // positionOffset runs from 0 up to just under 1 between page position and the next page,
        // so the indicator can draw partial movement.
        activity.magic_indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        activity.magic_indicator.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        activity.magic_indicator.onPageScrollStateChanged(state);
    }
}
