package com.lansatro.pharos.fragment;

import androidx.viewpager.widget.ViewPager;

class RecommendBannerPageListener implements ViewPager.OnPageChangeListener {
    final RecommendFragment fragment;

    RecommendBannerPageListener(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Stores the ViewPager scroll state in extraHeight (0 idle, 1 dragging, 2 settling). When
     * idle, the theme snaps to the selected page's color.
     */
    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int i) {
        if (this.fragment.selectedIds.isEmpty()) {
            return;
        }
        this.fragment.extraHeight = i;
        if (i == 0) {
            this.fragment.bannerHeight = this.fragment.selectedIds.get(this.fragment.spacing).intValue();
            this.fragment.titleHeight = 1;
            ((HomeFragment) this.fragment.getParentFragment()).setThemeBackground(this.fragment.selectedIds.get(this.fragment.spacing).intValue(), 1.0f);
        }
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrolled(int i, float f, int i2) {
        int color;
        float fraction;
        // An offset of zero pixels means there is nothing to blend.
        if (this.fragment.selectedIds.isEmpty() || i2 == 0) {
            return;
        }
        // While settling, hold the selected page's color.
        if (this.fragment.extraHeight == 2) {
            color = this.fragment.selectedIds.get(this.fragment.spacing).intValue();
            fraction = 1.0f;
        } else if (this.fragment.extraHeight == 1) {
            // While dragging, blend toward the neighbour's color. Past the halfway point (f >
            // 0.5), the selected page's color is used.
            if (i < this.fragment.spacing) {
                if (f > 0.5d) {
                    color = this.fragment.selectedIds.get(this.fragment.spacing).intValue();
                    fraction = f;
                } else {
                    // Page i is the neighbour being revealed; from page 1 that is index 0.
                    color = this.fragment.selectedIds.get(i).intValue();
                    fraction = 1.0f - f;
                }
            } else if (f > 0.5d) {
                // Moving forward from the last banner wraps to index 0.
                color = this.fragment.selectedIds.get(i == this.fragment.bannerList.size() + -1 ? 0 : i + 1).intValue();
                fraction = f;
            } else {
                color = this.fragment.selectedIds.get(i).intValue();
                fraction = 1.0f - f;
            }
        } else {
            color = this.fragment.selectedIds.get(this.fragment.spacing).intValue();
            fraction = 1.0f;
        }
        ((HomeFragment) this.fragment.getParentFragment()).setThemeBackground(color, fraction);
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageSelected(int i) {
        // spacing holds the selected page index that both scroll callbacks read.
        this.fragment.spacing = i;
    }
}
