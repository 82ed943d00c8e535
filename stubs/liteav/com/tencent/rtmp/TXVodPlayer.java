// Stand-in for Tencent LiteAV's TXVodPlayer: keeps its state (url, view, loop, render mode, playing,
// paused) and reports play-begin to the code's listener on the main looper, as the SDK does once a
// play starts; no downloading or decoding (a device's job).
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    final Context context;
    final Handler handler = new Handler(Looper.getMainLooper());
    ITXVodPlayListener listener;
    TXCloudVideoView playerView;
    String url;
    boolean loop;
    int renderMode;
    boolean playing;
    boolean paused;

    public TXVodPlayer(Context context) {
        this.context = context;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.playerView = view;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public int startPlay(String url) {
        if (url == null || url.isEmpty()) return -1;
        this.url = url;
        playing = true;
        paused = false;
        handler.post(() -> {
            if (playing && listener != null) listener.onPlayEvent(this, TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
        });
        return 0;
    }

    public boolean isPlaying() {
        return playing && !paused;
    }

    public void pause() {
        if (playing) paused = true;
    }

    public void resume() {
        paused = false;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        paused = false;
        handler.removeCallbacksAndMessages(null);
        return 0;
    }
}
