/*
 * An on-demand GSY standard player that adds speed selection, an episode picker, a share hook and
 * a listen-mode overlay to the base controls. The base constructor inflates
 * video_layout_standard_custom before initViews caches the extra views and wires their buttons.
 * Episode picking needs setItemData to build the dialog and setOnPlayerItemClickListener to
 * receive the picked index; the item button does nothing until the dialog exists. Rotation
 * switches between the base time labels and the ll_portrait group. The progress, state and
 * brightness hooks mirror times into a second label pair and show a custom brightness dialog.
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
import com.lansatro.pharos.dialog.VideoItemSelectedDialog;
import com.lansatro.pharos.dialog.VideoSpeedDialog;
import com.lansatro.pharos.model.CourseModel;

/**
 * 点播播放器
 */
public class CustomVideoPlayer extends StandardGSYVideoPlayer {

    TextView speedView;// 倍速按钮
    TextView itemView;// 选集按钮
    TextView totalTimeView;
    TextView currentTimeView;

    ImageView shareView;// 分享按钮
    ImageView listenView;// 听音板块开关按钮

    TextView returnView;// 返回视频画面按钮

    LinearLayout voiceModeLayout;// 听音模式容器

    boolean voiceMode = false;// 是否在听音模式
    VideoSpeedDialog speedDialog;// 选择倍速对话框
    VideoItemSelectedDialog itemDialog;// 选集对话框
    /**
     * Stays 0 until a speed is picked, and is returned by getSpeedMode.
     */
    float speed;// 当前播放倍速

    ProgressBar brightnessBar;

    /**
     * Must be set before an episode is picked, because the dialog callback calls it with no null
     * check.
     */
    ItemClickListener playerItemListener;

    public interface ItemClickListener {
        void onItemClick(int byItem);
    }

    public CustomVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        initViews(context);
    }

    public CustomVideoPlayer(Context context) {
        super(context);
        initViews(context);
    }

    public CustomVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        // Sets the drawable that the base class uses for the bar in its swipe-seek dialog.
        setDialogProgressBar(context.getResources().getDrawable(R.drawable.shape_progress_1));
        shareView = findViewById(R.id.share);
        currentTimeView = findViewById(R.id.current_1);
        totalTimeView = findViewById(R.id.total_1);
        speedView = findViewById(R.id.tv_speed);
        itemView = findViewById(R.id.tv_item);
        listenView = findViewById(R.id.iv_listen);
        returnView = findViewById(R.id.tv_return_video);
        voiceModeLayout = findViewById(R.id.ll_voice_mode);

        // The dialog is created once and reused; a pick stores the speed, labels the button with
        // the picked title, applies it with setSpeedPlaying and closes the dialog.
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

        // itemDialog is null until setItemData runs, so taps before that are ignored.
        itemView.setOnClickListener(v -> {
            if (itemDialog != null) itemDialog.show();
        });

        listenView.setOnClickListener(v -> {
            //播放时才允许使用听音模式
            if (getCurrentState() == CURRENT_STATE_PLAYING) {
                // voiceMode is only a flag reported by isVoiceMode; the overlay is the only
                // visible change.
                voiceMode = true;
                voiceModeLayout.setVisibility(VISIBLE);
            }
        });

        returnView.setOnClickListener(v -> {
            voiceMode = false;
            voiceModeLayout.setVisibility(GONE);
        });

    }

    /**
     * Looks up fullscreen_1 on each call.
     */
    public ImageView getFullscreenButton2(){
        return findViewById(R.id.fullscreen_1);
    }

    // 获取当前设置倍速
    public float getSpeedMode() {
        // Returns 0 if no speed has been picked in the dialog.
        return speed;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;

        // Landscape shows ll_portrait and hides the base current and total labels and the
        // fullscreen button; portrait reverses all four. No mode check applies here.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            findViewById(R.id.ll_portrait).setVisibility(VISIBLE);
            findViewById(R.id.current).setVisibility(GONE);
            findViewById(R.id.total).setVisibility(GONE);
            findViewById(R.id.fullscreen).setVisibility(GONE);
        } else {
            findViewById(R.id.ll_portrait).setVisibility(GONE);
            findViewById(R.id.current).setVisibility(VISIBLE);
            findViewById(R.id.total).setVisibility(VISIBLE);
            findViewById(R.id.fullscreen).setVisibility(VISIBLE);
        }

    }

    /**
     * 设置选集数据
     */
    public void setItemData(CourseModel course) {
        // Each call builds a new dialog from the course, replacing the previous one; the callback
        // passes the picked index to playerItemListener and then closes the dialog.
        itemDialog = new VideoItemSelectedDialog(getContext(), course, (index) -> {
            playerItemListener.onItemClick(index);
            itemDialog.dismiss();
        });
    }

    /**
     * 设置选集点击回调
     */
    public void setOnPlayerItemClickListener(ItemClickListener itemClickListener) {
        this.playerItemListener = itemClickListener;
    }

    /**
     * 设置分享点击回调
     */
    public void setOnShareListener(OnClickListener listener) {
        // The wrapper always passes shareView as the clicked view, whatever view fired the click.
        shareView.setOnClickListener(v -> listener.onClick(shareView));
    }

    /**
     * These overrides give the base class its layouts for the seek, brightness, main and volume
     * views.
     */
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
        return R.layout.video_layout_standard_custom;
    }

    @Override
    protected int getVolumeLayoutId() {
        return R.layout.video_volume_dialog_custom;
    }

    @Override
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime, boolean forceChange) {
        // Times are mirrored into total_1 and current_1 after the base update; a currentTime of 0
        // leaves the previous current text unchanged.
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
        totalTimeView.setText(CommonUtil.stringForTime(totalTime));
        if (currentTime > 0) currentTimeView.setText(CommonUtil.stringForTime(currentTime));
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        // At completion total_1 takes the text of the base class's own total label.
        if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            totalTimeView.setText(mTotalTimeTextView.getText());
        }
    }

    /**
     * 重写弹出调节亮度的Dialog
     */
    @Override
    protected void showBrightnessDialog(float percent) {
        // Built once on the first brightness swipe and reused; its flags keep it from taking focus
        // or touches, so the swipe keeps reaching the player.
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

            // The window takes the player's size and on-screen position, anchored top and end, and
            // these are fixed at first build.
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
