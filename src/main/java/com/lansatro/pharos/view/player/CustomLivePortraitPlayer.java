/*
 * A GSY standard player bound to its own portrait live layout that keeps the base touch handling
 * but turns off swipe seeking, volume and brightness, and ignores double taps.
 */
package com.lansatro.pharos.view.player;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.lansatro.pharos.R;

public class CustomLivePortraitPlayer extends StandardGSYVideoPlayer {
    public CustomLivePortraitPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public CustomLivePortraitPlayer(Context context) {
        super(context);
    }

    public CustomLivePortraitPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.custom_live_portrait_player;
    }

    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // super runs first so its gesture detection can set the three flags, which are then
        // cleared so no swipe adjustment follows.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        //不给触摸快进，如果需要，屏蔽下方代码即可
        mChangePosition = false;
        //不给触摸音量，如果需要，屏蔽下方代码即可
        mChangeVolume = false;
        //不给触摸亮度，如果需要，屏蔽下方代码即可
        mBrightness = false;
    }

    @Override
    protected void touchDoubleUp() {
        //不需要双击暂停
    }

}
