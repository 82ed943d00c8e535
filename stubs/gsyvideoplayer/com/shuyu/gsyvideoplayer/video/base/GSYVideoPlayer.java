// Stand-in for GSYVideoPlayer's base player view (what GSYVideoView, GSYVideoControlView,
// GSYBaseVideoPlayer and GSYVideoPlayer give the code's players). A FrameLayout that inflates the
// subclass's getLayoutId() and finds its standard child views by id name (tolerating their
// absence), with the player's state machine: normal -> preparing -> playing <-> pause ->
// auto-complete or error, reported to the all-events callback. There is no decoding (a device's
// job): a set-up url prepares at once, the position follows the clock while playing, the duration
// is unknown (0); onAutoCompletion and onError are where a decoder would report.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.c.h;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

public abstract class GSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected String mTitle = "";
    protected boolean mCache, mLooping, mHideKey = true, mIsTouchWiget = true;
    protected boolean mIfCurrentIsFullscreen, mAutoFullWithSize, mRotateViewAuto = true, mLockLand,
            mShowFullAnimation = true, mNeedLockFull;
    protected float mSpeed = 1, mSeekRatio = 1;
    protected boolean mChangePosition, mChangeVolume, mBrightness;
    protected h mVideoAllCallBack;

    protected View mStartButton, mLoadingProgressBar, mThumbImageView;
    protected ImageView mBackButton, mFullscreenButton;
    protected TextView mTitleTextView, mCurrentTimeTextView, mTotalTimeTextView;
    protected ProgressBar mProgressBar, mBottomProgressBar;
    protected ViewGroup mTopContainer, mBottomContainer, mThumbImageViewLayout;
    protected Dialog mBrightnessDialog, mVolumeDialog, mProgressDialog;
    protected Drawable mDialogProgressBarDrawable;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long mPosition, mPlayStart, mSeekTarget;
    private int mDownVolume;
    private float mDownBrightness, mDownX;
    private GestureDetector gestures;

    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    private void init(Context context) {
        inflate(context, getLayoutId(), this);
        mStartButton = find("start");
        mLoadingProgressBar = find("loading");
        mBackButton = find("back");
        mFullscreenButton = find("fullscreen");
        mTitleTextView = find("title");
        mCurrentTimeTextView = find("current");
        mTotalTimeTextView = find("total");
        mProgressBar = find("progress");
        mBottomProgressBar = find("bottom_progressbar");
        mTopContainer = find("layout_top");
        mBottomContainer = find("layout_bottom");
        mThumbImageViewLayout = find("thumb");
        if (mStartButton != null) mStartButton.setOnClickListener(v -> clickStart());
        if (mThumbImageViewLayout != null) mThumbImageViewLayout.setOnClickListener(v -> {
            if (mCurrentState != CURRENT_STATE_NORMAL) return;
            if (mVideoAllCallBack != null) mVideoAllCallBack.r(mUrl, mTitle, this);
            startPlayLogic();
        });
        gestures = new GestureDetector(context, new Gestures());
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    /**
     * cacheWithPlay is only stored and nothing is cached, while GSYVideoPlayer can cache the
     * stream to disk as it plays.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        if (mTitleTextView != null) mTitleTextView.setText(title);
        if (mCurrentState != CURRENT_STATE_NORMAL) release();
        return true;
    }

    public void startPlayLogic() {
        if (mVideoAllCallBack != null) mVideoAllCallBack.s(mUrl, mTitle, this);
        GSYVideoManager.instance().setCurrent(this);
        mPosition = 0;
        setStateAndUi(CURRENT_STATE_PREPAREING);
        handler.post(() -> {
            if (mCurrentState != CURRENT_STATE_PREPAREING) return;
            if (TextUtils.isEmpty(mUrl)) onError(1, 0);
            else onPrepared();
        });
    }

    public void startAfterPrepared() {
        if (mCurrentState == CURRENT_STATE_PAUSE) onVideoResume();
        else if (mCurrentState != CURRENT_STATE_PREPAREING && mCurrentState != CURRENT_STATE_PLAYING) startPlayLogic();
    }

    private void onPrepared() {
        mPlayStart = SystemClock.uptimeMillis();
        setStateAndUi(CURRENT_STATE_PLAYING);
        setProgressAndTime(0, 0, 0, 0, false);
        if (mVideoAllCallBack != null) mVideoAllCallBack.i(mUrl, mTitle, this);
    }

    /** Where a decoder reports the end of the video. */
    public void onAutoCompletion() {
        mPosition = 0;
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (mVideoAllCallBack != null) mVideoAllCallBack.c(mUrl, mTitle, this);
        if (mLooping) startPlayLogic();
    }

    /** Where a decoder reports that the video can't be played. */
    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null) mVideoAllCallBack.d(mUrl, mTitle, this);
    }

    public void onVideoPause() {
        if (mCurrentState != CURRENT_STATE_PLAYING) return;
        mPosition = position();
        setStateAndUi(CURRENT_STATE_PAUSE);
        setProgressAndTime(0, 0, (int) mPosition, 0, false);
    }

    public void onVideoResume() {
        if (mCurrentState != CURRENT_STATE_PAUSE) return;
        mPlayStart = SystemClock.uptimeMillis();
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    public void onVideoReset() {
        release();
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        GSYVideoManager.instance().clearCurrent(this);
        mPosition = 0;
        for (Dialog dialog : new Dialog[]{mBrightnessDialog, mVolumeDialog, mProgressDialog}) {
            if (dialog != null) dialog.dismiss();
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
        setProgressAndTime(0, 0, 0, 0, false);
    }

    public void seekTo(long position) {
        if (mCurrentState != CURRENT_STATE_PLAYING && mCurrentState != CURRENT_STATE_PAUSE) return;
        mPosition = Math.max(position, 0);
        mPlayStart = SystemClock.uptimeMillis();
        setProgressAndTime(0, 0, (int) mPosition, 0, false);
    }

    private long position() {
        if (mCurrentState != CURRENT_STATE_PLAYING) return mPosition;
        return mPosition + (long) ((SystemClock.uptimeMillis() - mPlayStart) * mSpeed);
    }

    public int getCurrentPositionWhenPlaying() {
        return mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE ? (int) position() : 0;
    }

    /** Unknown without a decoder: 0. */
    public int getDuration() {
        return 0;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        show(mLoadingProgressBar, state == CURRENT_STATE_PREPAREING);
        show(mThumbImageViewLayout, state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_ERROR
                || state == CURRENT_STATE_AUTO_COMPLETE);
        if (mStartButton != null) mStartButton.setSelected(state == CURRENT_STATE_PLAYING);
    }

    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime, boolean forceChange) {
        for (ProgressBar bar : new ProgressBar[]{mProgressBar, mBottomProgressBar}) {
            if (bar == null) continue;
            bar.setProgress(progress);
            bar.setSecondaryProgress(secProgress);
        }
        if (mCurrentTimeTextView != null) mCurrentTimeTextView.setText(CommonUtil.stringForTime(currentTime));
        if (mTotalTimeTextView != null) mTotalTimeTextView.setText(CommonUtil.stringForTime(totalTime));
    }

    private static void show(View view, boolean visible) {
        if (view != null) view.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    private void clickStart() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
        } else {
            if (mCurrentState == CURRENT_STATE_ERROR && mVideoAllCallBack != null) mVideoAllCallBack.e(mUrl, mTitle, this);
            startPlayLogic();
        }
    }

    public void setVideoAllCallBack(h callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setThumbImageView(View view) {
        if (mThumbImageViewLayout == null) return;
        mThumbImageViewLayout.removeAllViews();
        mThumbImageView = view;
        mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The soundTouch argument is ignored, and the speed only scales the clock that the position
     * follows; in GSYVideoPlayer, soundTouch chooses whether a speed change keeps the pitch. A
     * speed of 0 or less becomes 1.
     */
    public void setSpeedPlaying(float speed, boolean soundTouch) {
        mPosition = position();
        mPlayStart = SystemClock.uptimeMillis();
        mSpeed = speed > 0 ? speed : 1;
    }

    public void setSpeed(float speed) {
        setSpeedPlaying(speed, false);
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setHideKey(boolean hideKey) {
        mHideKey = hideKey;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setSeekRatio(float seekRatio) {
        mSeekRatio = seekRatio;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    /** The full-window player showing over this activity's content, if any. */
    public GSYVideoPlayer getFullWindowPlayer() {
        Context context = getActivityContext();
        if (!(context instanceof Activity)) return null;
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        for (int i = 0; content != null && i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof GSYVideoPlayer && ((GSYVideoPlayer) child).mIfCurrentIsFullscreen) return (GSYVideoPlayer) child;
        }
        return null;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public void setDialogProgressBar(Drawable drawable) {
        mDialogProgressBarDrawable = drawable;
    }

    protected Context getActivityContext() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? context : getContext();
    }

    protected int getBrightnessLayoutId() {
        return layout("video_brightness");
    }

    protected int getVolumeLayoutId() {
        return layout("video_volume_dialog");
    }

    protected int getProgressDialogLayoutId() {
        return layout("video_progress_dialog");
    }

    private int layout(String name) {
        return getResources().getIdentifier(name, "layout", getContext().getPackageName());
    }

    /**
     * Each popup only shows its layout as it is: the brightness, volume and seek dialogs get no
     * values written into them, whereas GSYVideoPlayer fills them with the current percent or
     * target time.
     */
    private Dialog popup(Dialog dialog, int layoutId) {
        if (dialog == null && layoutId != 0) {
            dialog = new Dialog(getActivityContext());
            dialog.setContentView(layoutId);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
        if (dialog != null && !dialog.isShowing()) dialog.show();
        return dialog;
    }

    protected void showBrightnessDialog(float percent) {
        mBrightnessDialog = popup(mBrightnessDialog, getBrightnessLayoutId());
    }

    /** A move starts a gesture: horizontal seeks, vertical sets brightness (left half) or volume. */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        if (absDeltaX > slop && absDeltaX >= absDeltaY) {
            mChangePosition = mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE;
        } else if (absDeltaY > slop) {
            if (mDownX < getWidth() / 2f) mBrightness = true;
            else mChangeVolume = true;
        }
    }

    protected void touchDoubleUp() {
        if (mCurrentState == CURRENT_STATE_PLAYING) onVideoPause();
        else if (mCurrentState == CURRENT_STATE_PAUSE) onVideoResume();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            if (mChangePosition) seekTo(mSeekTarget);
            for (Dialog dialog : new Dialog[]{mBrightnessDialog, mVolumeDialog, mProgressDialog}) {
                if (dialog != null) dialog.dismiss();
            }
        }
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private class Gestures extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            mChangePosition = mChangeVolume = mBrightness = false;
            mDownX = e.getX();
            mDownVolume = audio().getStreamVolume(AudioManager.STREAM_MUSIC);
            Context context = getActivityContext();
            float brightness = context instanceof Activity
                    ? ((Activity) context).getWindow().getAttributes().screenBrightness : -1;
            mDownBrightness = brightness < 0 ? 0.5f : brightness;
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) mVideoAllCallBack.b(mUrl, mTitle, GSYVideoPlayer.this);
                else mVideoAllCallBack.p(mUrl, mTitle, GSYVideoPlayer.this);
            }
            int visibility = mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE;
            if (mBottomContainer != null) mBottomContainer.setVisibility(visibility);
            if (mTopContainer != null) mTopContainer.setVisibility(visibility);
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            touchDoubleUp();
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent down, MotionEvent e, float distanceX, float distanceY) {
            if (!mIsTouchWiget || down == null || getWidth() == 0 || getHeight() == 0) return false;
            float dx = e.getX() - down.getX(), dy = e.getY() - down.getY();
            if (!mChangePosition && !mChangeVolume && !mBrightness) touchSurfaceMoveFullLogic(Math.abs(dx), Math.abs(dy));
            if (mChangePosition) {
                // With no duration known, one full width of drag moves the target by 100000 ms
                // times the seek ratio (a half-width drag at ratio 1 gives +50000 ms).
                // GSYVideoPlayer scales by the video's duration and divides by the ratio, so there
                // a larger ratio seeks less.
                mSeekTarget = Math.max(0, position() + (long) (dx / getWidth() * 100000 * mSeekRatio));
                mProgressDialog = popup(mProgressDialog, getProgressDialogLayoutId());
            } else if (mChangeVolume) {
                int max = audio().getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                int volume = Math.max(0, Math.min(max, mDownVolume + (int) (-dy / getHeight() * max)));
                audio().setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
                mVolumeDialog = popup(mVolumeDialog, getVolumeLayoutId());
            } else if (mBrightness) {
                float percent = Math.max(0.01f, Math.min(1f, mDownBrightness - dy / getHeight()));
                Context context = getActivityContext();
                if (context instanceof Activity) {
                    WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                    lp.screenBrightness = percent;
                    ((Activity) context).getWindow().setAttributes(lp);
                }
                showBrightnessDialog(percent);
            }
            return true;
        }
    }

    private AudioManager audio() {
        return (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
    }
}
