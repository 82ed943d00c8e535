/*
 * A GSY standard player used for both live broadcasts and their replays, switching its controls by
 * a mode number set through setPlayerMode. The base constructor inflates layout_live_control, then
 * initViews caches the extra controls and wires the speed, listen and return buttons. The speed
 * and listen handlers act only while the state is playing. onConfigurationChanged reads playerMode
 * to choose which views to show, so until setPlayerMode is called the view is treated as a replay.
 * The base progress, state and brightness hooks are extended to mirror times into a second label
 * pair and to show a custom brightness dialog over the player.
 */
package com.lansatro.pharos.view.player;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.lansatro.pharos.R;
import com.lansatro.pharos.dialog.VideoSpeedDialog;

/**
 * 直播界面视频播放器
 */
public class CustomLiveVideoPlayer extends StandardGSYVideoPlayer {

    ImageView shareView;// 分享按钮
    ImageView refreshView;// 刷新按钮
    ImageView listenView;// 听音板块开关按钮

    TextView speedView;// 倍速按钮
    TextView liveTimeView;// 直播时间
    TextView watchNumView;// 直播观看人数
    TextView totalTimeView;//视频总时长
    TextView currentTimeView;//视频当前时长
    TextView replayView;//回放渲染文字
    TextView liveTimeView2;
    TextView watchNumView2;

    TextView returnView;// 返回视频画面按钮

    LinearLayout voiceModeLayout;// 听音模式容器
    LinearLayout replayBottomLayout;// 底部回放时使用的控件容器
    LinearLayout liveBottomLayout;// 底部直播时使用的控件容器

    ImageView fullscreenView1;// 全屏按钮1

    /**
     * Defaults to 0, so before setPlayerMode runs every mode check takes the replay branch.
     */
    int playerMode;// 当前播放器模式，1为直播模式，不为1则为回放模式
    boolean voiceMode = false;// 是否在听音模式
    VideoSpeedDialog speedDialog;// 选择倍速对话框
    /**
     * Stays 0 until a speed is picked in the dialog.
     */
    float speed;// 当前播放倍速

    /**
     * Assigned only when the brightness dialog is first built, and null until then.
     */
    ProgressBar brightnessBar;

    public CustomLiveVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        // initViews relies on the base constructor having inflated the layout from getLayoutId, so
        // it has to run after super.
        initViews(context);

    }

    public CustomLiveVideoPlayer(Context context) {
        super(context);
        initViews(context);
    }

    public CustomLiveVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        shareView = findViewById(R.id.share);
        watchNumView = findViewById(R.id.tv_watch_num);
        watchNumView2 = findViewById(R.id.tv_watch_num_2);
        liveTimeView = findViewById(R.id.tv_live_time);
        liveTimeView2 = findViewById(R.id.tv_live_time_2);
        refreshView = findViewById(R.id.iv_refresh);
        speedView = findViewById(R.id.tv_speed);
        totalTimeView = findViewById(R.id.total_1);
        currentTimeView = findViewById(R.id.current_1);
        fullscreenView1 = findViewById(R.id.fullscreen_1);
        listenView = findViewById(R.id.iv_listen);
        returnView = findViewById(R.id.tv_return_video);
        voiceModeLayout = findViewById(R.id.ll_voice_mode);
        replayBottomLayout = findViewById(R.id.ll_replay_bottom);
        liveBottomLayout = findViewById(R.id.ll_live_bottom);
        replayView = findViewById(R.id.tv_replay);

        // The dialog is created once and reused; a pick stores the speed, shows its title on the
        // button, applies it with setSpeedPlaying and closes the dialog.
        speedDialog = new VideoSpeedDialog(context, (title, speed) -> {
            this.speed = speed;
            speedView.setText(title);
            setSpeedPlaying(speed, true);
            speedDialog.dismiss();
        });

        speedView.setOnClickListener(v -> {
            //播放时才允许修改倍速
            if (getCurrentState() == CURRENT_STATE_PLAYING) {
                speedDialog.show();
            }
        });

        listenView.setOnClickListener(v -> {
            //播放时才允许使用听音模式
            if (getCurrentState() == CURRENT_STATE_PLAYING) {
                // voiceMode is only a flag reported by isVoiceMode; this class does not alter
                // playback for it and only shows the overlay.
                voiceMode = true;
                voiceModeLayout.setVisibility(VISIBLE);
            }
        });

        // Returning works in any state, clearing the flag and hiding the overlay.
        returnView.setOnClickListener(v -> {
            voiceMode = false;
            voiceModeLayout.setVisibility(GONE);
        });

    }

    /**
     * Both getters look the button up on each call; fullscreen_1 is the same view that
     * fullscreenView1 caches.
     */
    public ImageView getFullscreenButton1() {
        return findViewById(R.id.fullscreen_1);
    }

    public ImageView getFullscreenButton2() {
        return findViewById(R.id.fullscreen_2);
    }

    // 获取当前播放模式
    public int getPlayerMode() {
        return playerMode;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;

        // In live mode, landscape swaps the live-time and watch-count labels for the title and the
        // ll_top_2 group, and portrait swaps them back; setLiveTime and setWatchNum fill both
        // label pairs, so whichever set is visible is current.
        if (playerMode == 1) {// 直播
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                findViewById(R.id.title).setVisibility(VISIBLE);
                findViewById(R.id.tv_live_time).setVisibility(GONE);
                findViewById(R.id.ll_top_2).setVisibility(VISIBLE);
                findViewById(R.id.tv_watch_num).setVisibility(GONE);
            } else {
                findViewById(R.id.title).setVisibility(GONE);
                findViewById(R.id.tv_live_time).setVisibility(VISIBLE);
                findViewById(R.id.ll_top_2).setVisibility(GONE);
                findViewById(R.id.tv_watch_num).setVisibility(VISIBLE);
            }
        } else {// 回放
            // In replay mode, landscape shows ll_portrait and the listen button and hides the base
            // current and total labels and both fullscreen buttons; portrait reverses each of
            // these, so the listen button is reachable only in landscape.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                findViewById(R.id.ll_portrait).setVisibility(VISIBLE);
                findViewById(R.id.current).setVisibility(GONE);
                findViewById(R.id.total).setVisibility(GONE);
                findViewById(R.id.fullscreen).setVisibility(GONE);
                findViewById(R.id.fullscreen_1).setVisibility(GONE);
                findViewById(R.id.iv_listen).setVisibility(VISIBLE);
            } else {
                findViewById(R.id.ll_portrait).setVisibility(GONE);
                findViewById(R.id.current).setVisibility(VISIBLE);
                findViewById(R.id.total).setVisibility(VISIBLE);
                findViewById(R.id.fullscreen_1).setVisibility(VISIBLE);
                findViewById(R.id.fullscreen).setVisibility(VISIBLE);
                findViewById(R.id.iv_listen).setVisibility(GONE);
            }
        }
    }

    /**
     * 设置直播时间
     */
    public void setLiveTime(String liveTime) {
        // The same prefixed text goes to both labels so the portrait and landscape sets agree;
        // liveTime is shown exactly as passed.
        liveTimeView.setText("直播中 " + liveTime);
        liveTimeView2.setText("直播中 " + liveTime);
    }

    /**
     * 设置刷新监听
     */
    public void setOnRefreshClickListener(OnClickListener onRefreshClickListener) {
        refreshView.setOnClickListener(onRefreshClickListener);
    }

    /**
     * 设置分享点击监听
     */
    public void setOnShareClickListener(OnClickListener listener) {
        // The share button is made visible only here, so without this call it keeps the visibility
        // the layout gives it.
        shareView.setVisibility(VISIBLE);
        shareView.setOnClickListener(listener);
    }

    /**
     * 设置播放器模式
     */
    public void setPlayerMode(int playerMode) {
        this.playerMode = playerMode;
        // Only the chosen mode's views are set to VISIBLE, apart from liveTimeView, which is also
        // hidden for replay; the other mode's containers keep whatever visibility they already
        // had.
        if (playerMode == 1) {
            liveBottomLayout.setVisibility(VISIBLE);
            fullscreenView1.setVisibility(VISIBLE);
            liveTimeView.setVisibility(VISIBLE);
        } else {
            replayBottomLayout.setVisibility(VISIBLE);
            replayView.setVisibility(VISIBLE);
            liveTimeView.setVisibility(GONE);
        }
    }

    @Override
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime, boolean forceChange) {
        // After the base class updates its own widgets, the times are mirrored into total_1 and
        // current_1; for example, a totalTime of 125000 ms formats as 02:05. A currentTime of 0
        // leaves the previous current text in place.
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
        totalTimeView.setText(CommonUtil.stringForTime(totalTime));
        if (currentTime > 0) currentTimeView.setText(CommonUtil.stringForTime(currentTime));
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        // At completion the text of the base class's own total label is copied, so total_1 matches
        // it when playback ends.
        if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            totalTimeView.setText(mTotalTimeTextView.getText());
        }
    }

    /**
     * 设置观看人数
     */
    public void setWatchNum(long num) {
        watchNumView.setText(String.valueOf(num));
        watchNumView2.setText(String.valueOf(num));
    }

    /**
     * These overrides give the base class custom layouts for the brightness, main and volume
     * views; the brightness layout must contain pb_brightness for showBrightnessDialog to move its
     * bar.
     */
    @Override
    protected int getBrightnessLayoutId() {
        return R.layout.video_brightness_custom;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_live_control;
    }

    @Override
    protected int getVolumeLayoutId() {
        return R.layout.video_volume_dialog_custom;
    }

    // 滑动调整亮度显示自定义Dialog
    @Override
    protected void showBrightnessDialog(float percent) {
        // The dialog is built on the first brightness swipe and then reused; its window flags keep
        // it from taking focus or touches, so the gesture keeps reaching the player underneath.
        if (mBrightnessDialog == null) {
            View localView = LayoutInflater.from(getActivityContext())
                    .inflate(getBrightnessLayoutId(), null);
            brightnessBar = localView.findViewById(R.id.pb_brightness);

            mBrightnessDialog = new Dialog(getActivityContext(), R.style.video_style_dialog_progress);
            mBrightnessDialog.setContentView(localView);
            mBrightnessDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            mBrightnessDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            mBrightnessDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            mBrightnessDialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            mBrightnessDialog.getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // The window is sized to the player and placed at the player's on-screen position,
            // anchored top and end, so it covers the player's area. Size and position are set only
            // at first build.
            WindowManager.LayoutParams localLayoutParams = mBrightnessDialog.getWindow().getAttributes();
            localLayoutParams.gravity = Gravity.END | Gravity.TOP;
            localLayoutParams.width = getWidth();
            localLayoutParams.height = getHeight();

            int location[] = new int[2];

            getLocationOnScreen(location);
            localLayoutParams.x = location[0] + 0;
            localLayoutParams.y = location[1] + 0;

            mBrightnessDialog.getWindow().setAttributes(localLayoutParams);

        }
        // The dialog is shown again on any call that finds it hidden, so later swipes reopen the
        // same dialog.
        if (!mBrightnessDialog.isShowing()) {
            mBrightnessDialog.show();
        }
        if (brightnessBar != null) {
            // The value is multiplied by 100 and truncated, so 0.427 sets progress 42.
            brightnessBar.setProgress((int) (percent * 100));
        }
    }

    /**
     * Reports the flag set by the listen button and cleared by the return button.
     */
    public boolean isVoiceMode() {
        return voiceMode;
    }

}
