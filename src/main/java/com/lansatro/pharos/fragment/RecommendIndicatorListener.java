/*
 * Keeps the indicator row ll_index in step with a ViewPager. The child whose index equals the
 * selected page is selected and the rest are deselected. Scroll callbacks are ignored.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

class RecommendIndicatorListener implements ViewPager.OnPageChangeListener {
    final RecommendFragment fragment;

    RecommendIndicatorListener(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int state) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageSelected(int position) {
        // Null children are skipped, and a position beyond the child count leaves every indicator
        // deselected; with 3 dots, page 2 selects the third.
        for (int i = 0; i < this.fragment.ll_index.getChildCount(); i++) {
            View childAt = this.fragment.ll_index.getChildAt(i);
            if (childAt != null) {
                childAt.setSelected(position == i);
            }
        }
    }
}
