package com.lansatro.pharos.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

class RecommendIndicatorListener implements ViewPager.OnPageChangeListener {
    final RecommendFragment fragment;

    RecommendIndicatorListener(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int i) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageSelected(int i) {
        // Selects only the dot whose index equals the selected page. Children beyond the page
        // count stay unselected, and null children are skipped.
        for (int i2 = 0; i2 < this.fragment.ll_index.getChildCount(); i2++) {
            View childAt = this.fragment.ll_index.getChildAt(i2);
            if (childAt != null) {
                childAt.setSelected(i == i2);
            }
        }
    }
}
