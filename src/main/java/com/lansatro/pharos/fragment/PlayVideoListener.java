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
    public void onPageRelease(boolean isNext, int position) {
        // isNext is ignored, so the item at position is released whatever its direction.
        this.fragment.adapter.showCoverAt(position);
    }

    @Override // com.lansatro.pharos.utils.VideoControlListener
    public void onPageSelected(int position, boolean isBottom) {
        // Store the position before playing so that a later reset replays this item.
        // getData().get(position) needs position to be within the adapter's data.
        this.fragment.position = position;
        this.fragment.adapter.onPageSelected(position);
        // Event tag 1 carries the index and the selected item.
        EventBus.getDefault().post(new TaggedValue(1, Integer.valueOf(position), this.fragment.adapter.getData().get(position)));
    }
}
