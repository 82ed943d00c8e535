package com.lansatro.pharos.fragment;

import com.lansatro.pharos.utils.TaggedValue;
import com.lansatro.pharos.utils.VideoControlListener;

import org.greenrobot.eventbus.EventBus;

/**
 * Routes player callbacks to the fragment's adapter.
 */
class PlayVideoListener implements VideoControlListener {
    final PlayVideoFragment fragment;

    PlayVideoListener(PlayVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.lansatro.pharos.utils.VideoControlListener
    public void onPageSelected() {
        // Replays whichever position was last stored by onVideoSelected.
        this.fragment.adapter.onPageSelected(this.fragment.position);
    }

    @Override // com.lansatro.pharos.utils.VideoControlListener
    public void onPageRelease(boolean z, int i) {
        // The boolean is ignored, so index i is released whatever its state.
        this.fragment.adapter.showCoverAt(i);
    }

    @Override // com.lansatro.pharos.utils.VideoControlListener
    public void onPageSelected(int i, boolean z) {
        // Store the position before playing so that a later reset replays this item.
        // getData().get(i) needs i to be within the adapter's data.
        this.fragment.position = i;
        this.fragment.adapter.onPageSelected(i);
        // Event tag 1 carries the index and the selected item.
        EventBus.getDefault().post(new TaggedValue(1, Integer.valueOf(i), this.fragment.adapter.getData().get(i)));
    }
}
