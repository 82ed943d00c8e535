// Stand-in for Tencent LiteAV's TXLivePushConfig: keeps the push settings the code gives it.
package com.tencent.rtmp;

import android.graphics.Bitmap;

public class TXLivePushConfig {
    int homeOrientation;
    Bitmap pauseImg;
    int pauseTime;
    int pauseFps;
    int pauseFlag;

    public void setHomeOrientation(int homeOrientation) {
        this.homeOrientation = homeOrientation;
    }

    public void setPauseImg(Bitmap pauseImg) {
        this.pauseImg = pauseImg;
    }

    public void setPauseImg(int time, int fps) {
        this.pauseTime = time;
        this.pauseFps = fps;
    }

    public void setPauseFlag(int pauseFlag) {
        this.pauseFlag = pauseFlag;
    }
}
