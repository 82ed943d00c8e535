// Stand-in for GSYVideoPlayer's GSYVideoManager: the one player that plays at a time (starting
// another releases it), its position, and the full-window player's back handling.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    GSYVideoPlayer current;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Called by a player that starts: the player playing before it is released. */
    public void setCurrent(GSYVideoPlayer player) {
        GSYVideoPlayer previous = current;
        current = player;
        if (previous != null && previous != player) previous.release();
    }

    /** Called by a player that is released. */
    public void clearCurrent(GSYVideoPlayer player) {
        if (current == player) current = null;
    }

    public long getCurrentPosition() {
        return current == null ? 0 : current.getCurrentPositionWhenPlaying();
    }

    public static void releaseAllVideos() {
        if (INSTANCE.current != null) INSTANCE.current.release();
    }

    /** True when a full-window player was playing; it is released, and the back press is used up. */
    public static boolean backFromWindowFull(Context context) {
        GSYVideoPlayer player = INSTANCE.current;
        if (player == null || !player.isIfCurrentIsFullscreen()) return false;
        player.release();
        return true;
    }
}
