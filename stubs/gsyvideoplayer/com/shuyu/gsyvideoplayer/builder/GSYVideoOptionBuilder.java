// Stand-in for GSYVideoPlayer's GSYVideoOptionBuilder: collects the options the code sets and
// build(player) sets on the player only those it was given, and sets it up with the url and title.
package com.shuyu.gsyvideoplayer.builder;

import android.view.View;

import com.shuyu.gsyvideoplayer.c.h;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class GSYVideoOptionBuilder {
    View thumbImageView;
    String url;
    String videoTitle = "";
    h videoAllCallBack;
    Boolean isTouchWiget;
    Boolean rotateViewAuto;
    Boolean lockLand;
    Boolean showFullAnimation;
    Boolean needLockFull;
    Float seekRatio;
    Float speed;

    public GSYVideoOptionBuilder setThumbImageView(View view) {
        thumbImageView = view;
        return this;
    }

    public GSYVideoOptionBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public GSYVideoOptionBuilder setVideoTitle(String title) {
        videoTitle = title;
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(h callBack) {
        videoAllCallBack = callBack;
        return this;
    }

    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
        return this;
    }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
        this.rotateViewAuto = rotateViewAuto;
        return this;
    }

    public GSYVideoOptionBuilder setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
        return this;
    }

    public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
        return this;
    }

    public GSYVideoOptionBuilder setSeekRatio(float seekRatio) {
        this.seekRatio = seekRatio;
        return this;
    }

    public GSYVideoOptionBuilder setSpeed(float speed) {
        this.speed = speed;
        return this;
    }

    public void build(GSYVideoPlayer player) {
        if (thumbImageView != null) player.setThumbImageView(thumbImageView);
        if (isTouchWiget != null) player.setIsTouchWiget(isTouchWiget);
        if (rotateViewAuto != null) player.setRotateViewAuto(rotateViewAuto);
        if (lockLand != null) player.setLockLand(lockLand);
        if (showFullAnimation != null) player.setShowFullAnimation(showFullAnimation);
        if (needLockFull != null) player.setNeedLockFull(needLockFull);
        if (seekRatio != null) player.setSeekRatio(seekRatio);
        if (speed != null) player.setSpeedPlaying(speed, true);
        if (videoAllCallBack != null) player.setVideoAllCallBack(videoAllCallBack);
        // Cache-while-playing is always off here; GSYVideoPlayer's builder passes its own cache
        // setting and cache path to the player.
        player.setUp(url, false, videoTitle);
    }
}
