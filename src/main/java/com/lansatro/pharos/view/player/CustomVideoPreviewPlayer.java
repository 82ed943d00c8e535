/*
 * A compact GSY preview player with its own layout, a play/pause toggle and a close button whose
 * action the caller supplies. The toggle's selected state tracks playback: it starts selected, and
 * the onVideoPause and onVideoResume overrides clear and set it. Any pause or resume that goes
 * through these methods, whether from the toggle or elsewhere, keeps the icon in step.
 */
package com.lansatro.pharos.view.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.lansatro.pharos.R;

/**
 * 点播播放器
 */
public class CustomVideoPreviewPlayer extends StandardGSYVideoPlayer {

    ImageView playStatusView;
    ImageView closeView;

    public CustomVideoPreviewPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        initViews(context);
    }

    public CustomVideoPreviewPlayer(Context context) {
        super(context);
        initViews(context);
    }

    public CustomVideoPreviewPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        setDialogProgressBar(context.getResources().getDrawable(R.drawable.shape_progress_1));
        playStatusView = findViewById(R.id.iv_play_status);
        // In this class, selected stands for playing, the same state that onVideoResume sets.
        playStatusView.setSelected(true);
        playStatusView.setOnClickListener(v -> {
            // Any state other than playing, including paused or not yet started, is handled as a
            // resume request.
            if (getCurrentState() == CURRENT_STATE_PLAYING) {
                onVideoPause();
            } else onVideoResume();
        });
        closeView = findViewById(R.id.iv_close);
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
        playStatusView.setSelected(false);
    }

    @Override
    public void onVideoResume() {
        super.onVideoResume();
        playStatusView.setSelected(true);
    }

    /**
     * 设置关闭回调
     */
    public void setCloseListener(OnClickListener listener) {
        // Until this is called, this class gives the close button no click action.
        closeView.setOnClickListener(listener);
    }

    @Override
    protected int getProgressDialogLayoutId() {
        return R.layout.video_progress_dialog;
    }

    @Override
    protected int getBrightnessLayoutId() {
        return R.layout.video_brightness_custom;
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_preview_custom;
    }

    @Override
    protected int getVolumeLayoutId() {
        return R.layout.video_volume_dialog_custom;
    }

    @Override
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime, boolean forceChange) {
        // Only forwards to the base class and adds nothing.
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
    }

}
