/*
 * Forwards video pager callbacks to the activity's adapter; the two-argument selection stores the
 * new index in the activity first, so a later no-argument selection reuses that stored position.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.utils.VideoControlListener;

class CenterPlayVideoListener implements VideoControlListener {
    CenterPlayVideoListener(CenterPlayVideoActivity centerPlayVideoActivity) {
        this.activity = centerPlayVideoActivity;
    }

    final CenterPlayVideoActivity activity;

    @Override
    public void onPageSelected() {
        activity.adapter.onPageSelected(activity.position);
    }

    @Override
    public void onPageRelease(boolean isPlaying, int progress) {
        // The isPlaying flag is ignored; only the progress value reaches the adapter.
        activity.adapter.showCoverAt(progress);
    }

    @Override
    public void onPageSelected(int newIndex, boolean isFull) {
        activity.position = newIndex;
        activity.adapter.onPageSelected(newIndex);
    }
}
