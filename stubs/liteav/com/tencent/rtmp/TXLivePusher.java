// Stand-in for Tencent LiteAV's TXLivePusher: keeps its state (config, preview view, mirror, camera,
// beauty values, url, paused) with no capture or encoding. Pushing needs the licence, whose check
// always refuses (TXLiveBase), so startPusher answers -5 as the SDK does and no push starts.
package com.tencent.rtmp;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {
    final Context context;
    TXLivePushConfig config;
    ITXLivePushListener listener;
    TXCloudVideoView previewView;
    String url;
    boolean mirror;
    boolean frontCamera = true;
    boolean pushing;
    boolean paused;
    int beautyStyle, beautyLevel, whiteningLevel, ruddinessLevel;

    public TXLivePusher(Context context) {
        this.context = context;
    }

    public void setConfig(TXLivePushConfig config) {
        this.config = config;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setPushListener(ITXLivePushListener listener) {
        this.listener = listener;
    }

    public void startCameraPreview(TXCloudVideoView view) {
        previewView = view;
    }

    public void stopCameraPreview(boolean clearLastFrame) {
        previewView = null;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public boolean setBeautyFilter(int style, int beautyLevel, int whiteningLevel, int ruddinessLevel) {
        this.beautyStyle = style;
        this.beautyLevel = beautyLevel;
        this.whiteningLevel = whiteningLevel;
        this.ruddinessLevel = ruddinessLevel;
        return true;
    }

    /** 0 started, -1 no url, -5 licence refused. */
    public int startPusher(String url) {
        if (TextUtils.isEmpty(url)) return -1;
        this.url = url;
        if (!TXLiveBase.getInstance().isLicenceValid()) return -5;
        pushing = true;
        paused = false;
        return 0;
    }

    public void pausePusher() {
        if (pushing) paused = true;
    }

    public void resumePusher() {
        paused = false;
    }

    public void stopPusher() {
        pushing = false;
        paused = false;
    }
}
