package com.lansatro.pharos.activity;

import androidx.viewpager2.widget.ViewPager2;

// Forwards the pager's page events to the tab indicator.
class DailyMaterialPageChangeListener extends ViewPager2.OnPageChangeCallback {
    final DailyMaterialActivity activity;

    DailyMaterialPageChangeListener(DailyMaterialActivity activity) {
        this.activity = activity;
    }

    /**
     * Each callback calls super first, then hands the same arguments, unchanged, to the same-named
     * method on magic_indicator.
     */
    @Override
    public void onPageScrollStateChanged(int i) {
        super.onPageScrollStateChanged(i);
        this.activity.magic_indicator.onPageScrollStateChanged(i);
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
        super.onPageScrolled(i, f, i2);
        this.activity.magic_indicator.onPageScrolled(i, f, i2);
    }

    @Override
    public void onPageSelected(int i) {
        super.onPageSelected(i);
        this.activity.magic_indicator.onPageSelected(i);
    }
}
