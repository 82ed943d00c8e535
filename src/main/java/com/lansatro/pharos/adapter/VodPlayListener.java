/*
 * Player listener bound to one row of a ShortVideoPlayAdapter. On play event code 2004 it hides
 * that row's holder and pause images and records a view of the row's video by videoid; other
 * events and network status reports are ignored.
 */
package com.lansatro.pharos.adapter;

import android.os.Bundle;
import android.view.View;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.lansatro.pharos.R;

class VodPlayListener implements ITXVodPlayListener {
    final ShortVideoPlayAdapter adapter;
    final int position;

    VodPlayListener(ShortVideoPlayAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle bundle) {
        if (event == 2004) {
            // Each view is null-checked because getViewByPosition finds nothing when the row is
            // not bound.
            if (adapter.getViewByPosition(position, R.id.iv_holder) != null) {
                adapter.getViewByPosition(position, R.id.iv_holder).setVisibility(View.GONE);
            }

            if (adapter.getViewByPosition(position, R.id.iv_pause) != null) {
                adapter.getViewByPosition(position, R.id.iv_pause).setVisibility(View.GONE);
            }

            adapter.recordView(adapter.videos.get(position).videoid);
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle bundle) {

    }
}
