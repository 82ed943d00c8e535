package com.lansatro.pharos.fragment;

import androidx.viewpager.widget.ViewPager;

class RecommendBannerPageListener implements ViewPager.OnPageChangeListener {
    final RecommendFragment fragment;

    RecommendBannerPageListener(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Stores the ViewPager scroll state in bannerScrollState (0 idle, 1 dragging, 2 settling).
     * When idle, the theme snaps to the selected page's color.
     */
    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int state) {
        if (this.fragment.bannerColors.isEmpty()) {
            return;
        }
        this.fragment.bannerScrollState = state;
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            this.fragment.themeColor = this.fragment.bannerColors.get(this.fragment.bannerPosition).intValue();
            this.fragment.themeAlpha = 1;
            ((HomeFragment) this.fragment.getParentFragment()).setThemeBackground(this.fragment.bannerColors.get(this.fragment.bannerPosition).intValue(), 1.0f);
        }
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int color;
        float fraction;
        // An offset of zero pixels means there is nothing to blend.
        if (this.fragment.bannerColors.isEmpty() || positionOffsetPixels == 0) {
            return;
        }
        // While settling, hold the selected page's color.
        if (this.fragment.bannerScrollState == ViewPager.SCROLL_STATE_SETTLING) {
            color = this.fragment.bannerColors.get(this.fragment.bannerPosition).intValue();
            fraction = 1.0f;
        } else if (this.fragment.bannerScrollState == ViewPager.SCROLL_STATE_DRAGGING) {
            // While dragging, blend toward the neighbour's color. Past the halfway point
            // (positionOffset > 0.5), the selected page's color is used.
            if (position < this.fragment.bannerPosition) {
                if (positionOffset > 0.5d) {
                    color = this.fragment.bannerColors.get(this.fragment.bannerPosition).intValue();
                    fraction = positionOffset;
                } else {
                    // The page at position is the neighbour being revealed; from page 1 that is
                    // index 0.
                    color = this.fragment.bannerColors.get(position).intValue();
                    fraction = 1.0f - positionOffset;
                }
            } else if (positionOffset > 0.5d) {
                // Moving forward from the last banner wraps to index 0.
                color = this.fragment.bannerColors.get(position == this.fragment.bannerList.size() + -1 ? 0 : position + 1).intValue();
                fraction = positionOffset;
            } else {
                color = this.fragment.bannerColors.get(position).intValue();
                fraction = 1.0f - positionOffset;
            }
        } else {
            color = this.fragment.bannerColors.get(this.fragment.bannerPosition).intValue();
            fraction = 1.0f;
        }
        ((HomeFragment) this.fragment.getParentFragment()).setThemeBackground(color, fraction);
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageSelected(int position) {
        // bannerPosition holds the selected page index that both scroll callbacks read.
        this.fragment.bannerPosition = position;
    }
}
