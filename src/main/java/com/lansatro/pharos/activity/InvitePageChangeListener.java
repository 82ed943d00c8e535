/*
 * Reacts to page selection in InviteActivity's banner pager. It moves the selected state to the
 * matching dot in ll_index and points cardView at the selected page's card. Scroll callbacks do
 * nothing.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lansatro.pharos.fragment.InviteCardFragment;

class InvitePageChangeListener implements ViewPager.OnPageChangeListener {
    final InviteBannerObserver observer;

    InvitePageChangeListener(InviteBannerObserver inviteBannerObserver) {
        this.observer = inviteBannerObserver;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Highlight only the dot of the selected page
        for (int i = 0; i < this.observer.activity.ll_index.getChildCount(); i++) {
            View dot = this.observer.activity.ll_index.getChildAt(i);
            if (dot != null) {
                // Dot i matches page i because InviteBannerObserver adds one dot per fragment in
                // the same order. For example, position 2 selects the third dot and clears every
                // other dot.
                dot.setSelected(position == i);
            }
        }
        // The cast holds because InviteBannerObserver adds only InviteCardFragment instances to
        // fragments.
        this.observer.activity.cardView = ((InviteCardFragment) this.observer.activity.fragments.get(position)).getCardView();
    }
}
