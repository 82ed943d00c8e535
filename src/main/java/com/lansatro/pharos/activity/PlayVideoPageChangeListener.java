/*
 * Reacts to PlayVideoActivity's pager settling on a page by switching the status bar style and
 * asking playVideoFragment to play that position.
 */
package com.lansatro.pharos.activity;

import androidx.viewpager.widget.ViewPager;

import com.lansatro.pharos.base.BaseActivity;

class PlayVideoPageChangeListener implements ViewPager.OnPageChangeListener {
    final PlayVideoActivity activity;

    PlayVideoPageChangeListener(PlayVideoActivity playVideoActivity) {
        this.activity = playVideoActivity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Page 0 gets a light status bar and every later page a dark one; the cast needs
        // currentActivity to be a BaseActivity.
        if (position == 0) {
            ((BaseActivity) this.activity.currentActivity).setStatusBarLightMode();
        } else {
            ((BaseActivity) this.activity.currentActivity).setStatusBarDarkMode();
        }
        // Playback follows the status bar change on every selection and receives the same position
        // index the pager reported.
        this.activity.playVideoFragment.playAt(position);
    }
}
