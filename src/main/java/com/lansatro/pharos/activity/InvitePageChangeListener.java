package com.lansatro.pharos.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lansatro.pharos.fragment.InviteCardFragment;

/**
 * Keeps the indicator dots and activity.cardView in step with the selected invite card.
 */
class InvitePageChangeListener implements ViewPager.OnPageChangeListener {
    final InviteBannerObserver observer;

    InvitePageChangeListener(InviteBannerObserver inviteBannerObserver) {
        this.observer = inviteBannerObserver;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageSelected(int i) {
        // Highlight only the dot of the selected page
        for (int i2 = 0; i2 < this.observer.activity.ll_index.getChildCount(); i2++) {
            View childAt = this.observer.activity.ll_index.getChildAt(i2);
            if (childAt != null) {
                childAt.setSelected(i == i2);
            }
        }
        this.observer.activity.cardView = ((InviteCardFragment) this.observer.activity.fragments.get(i)).getCardView();
    }
}
