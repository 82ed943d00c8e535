/*
 * Relays every ViewPager2 page event from DailyMaterialActivity's pager to its magic_indicator, so
 * the tab strip moves with swipes as well as with tab taps.
 */
package com.lansatro.pharos.activity;

import androidx.viewpager2.widget.ViewPager2;

// Forwards the pager's page events to the tab indicator.
class DailyMaterialPageChangeListener extends ViewPager2.OnPageChangeCallback {
    final DailyMaterialActivity activity;

    DailyMaterialPageChangeListener(DailyMaterialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Each callback runs the superclass version first and then forwards the same arguments, so
        // the indicator sees exactly what the pager reports.
        super.onPageScrollStateChanged(state);
        this.activity.magic_indicator.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // positionOffset grows from 0 toward 1 as the page at position slides toward position + 1.
        // This lets the indicator follow a swipe partway through.
        this.activity.magic_indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        this.activity.magic_indicator.onPageSelected(position);
    }
}
