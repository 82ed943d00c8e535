/*
 * Shows one live room: a player that can rotate to landscape sits above a pager with a details tab
 * and a chat tab. onCreate shows the loading state, requests the room details, starts a
 * five-second online-count poll and registers for EventBus. Most other methods read liveDetail
 * without a null check, so they must run only once the details have arrived. The fullscreen
 * buttons either rotate this screen or hand the room to LiveDetailPortraitActivity. onDestroy
 * stops every timer and reports that the visitor left, unless that hand-off happened.
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.FragmentListStatePagerAdapter;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.dialog.LivePassInputDialog;
import com.lansatro.pharos.dialog.ShareDialog;
import com.lansatro.pharos.fragment.LivingChatFragment;
import com.lansatro.pharos.fragment.LivingDetailFragment;
import com.lansatro.pharos.model.LiveDetailModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.ScreenUtils;
import com.lansatro.pharos.utils.TaggedValue;
import com.lansatro.pharos.utils.TimeFormatUtil;
import com.lansatro.pharos.utils.UserSession;
import com.lansatro.pharos.view.player.CustomLiveVideoPlayer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the password dialog's callback, so an entered password arrives in onInputFinished and
 * is sent for verification.
 */
public class LiveDetailActivity extends BaseActivity implements LivePassInputDialog.OnInputFinishedListener {

    @BindView(R.id.custom_live_video_player)
    CustomLiveVideoPlayer custom_live_video_player;

    @BindView(R.id.view_pager)
    ViewPager view_pager;

    @BindView(R.id.iv_background)
    ImageView iv_background;

    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;

    /**
     * Null until the room details load; only the polling tick and the share click check for null,
     * and every other reader assumes it is set.
     */
    LiveDetailModel liveDetail;
    List<String> tabTitles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();
    LivingDetailFragment detailFragment;
    LivingChatFragment chatFragment;

    /**
     * Disposed in onDestroy if it is still active.
     */
    Disposable pendingSubscription;

    LivePassInputDialog passInputDialog;

    boolean isResumed;

    /**
     * The three-second refresh loop started by an appointment event; cancelAppointmentRefresh ends
     * it before a new one starts and again in onDestroy.
     */
    Disposable appointmentSubscription;
    Disposable onlinePollingSubscription;

    @BindView(R.id.ll_live_end)
    LinearLayout ll_live_end;

    private GSYVideoOptionBuilder videoBuilder;
    /**
     * Cleared only when the room is handed to the portrait activity, so onDestroy skips leaveLive;
     * the portrait activity sends its own leave with the same visitorId.
     */
    private boolean leaveOnExit = true;

    /**
     * Set by enterLive and read by leaveLive and the portrait hand-off, so enterLive must run
     * first for those to carry an id.
     */
    private String visitorId;

    OrientationUtils orientationUtils;

    /**
     * onDestroy releases currentPlayer() only when this is true.
     */
    boolean wasFullscreen;
    boolean landscapeLocked;

    /**
     * Decides in bindPlayerActions whether a share listener is installed at all.
     */
    boolean showShare;

    /**
     * Omits show_share, so onCreate's default of true applies.
     */
    public static Intent newIntent(Context context, int roomId) {
        return new Intent(context, LiveDetailActivity.class)
                .putExtra("id", roomId);
    }

    public static Intent newIntent(Context context, int roomId, boolean showShare) {
        return new Intent(context, LiveDetailActivity.class)
                .putExtra("id", roomId)
                .putExtra("show_share", showShare);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_live_detail);
        initStateLayout(R.id.ll_container);

        stateLayout.showLoading();
        // Defaults to true when the caller used the two-argument newIntent.
        showShare = getIntent().getBooleanExtra("show_share", true);

        // Runs on an io thread, delivers to LiveDetailObserver on the main thread, and is dropped
        // once the activity is destroyed.
        loadRoomDetails();
        // Disposed in onDestroy. Each tick reads liveDetail.roomid, so ticks before room details
        // have loaded are skipped.
        startOnlinePolling();

        // Paired with unregister(this) in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(TaggedValue event) {
        // Codes 25 and 81 are handled the same way. liveDetail must already be loaded, because it
        // is written without a check.
        switch (event.code) {
            case 25:
            case 81:
                liveDetail.appointmentstatus = true;
                // Ends any earlier loop first, so repeated events leave only one timer running
                // instead of stacking them.
                cancelAppointmentRefresh();
                // The first tick comes after 3 s and then every 3 s. It is not lifecycle-bound, so
                // only cancelAppointmentRefresh stops it.
                appointmentSubscription = Observable.interval(3, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            refreshRoomDetails();
                        });
                break;
        }
    }

    /**
     * Reads starttime as local time in the pattern below and shows the elapsed seconds. For
     * example, a start of 10:00:00 and a clock of 10:02:05 give 125 seconds. A start time in the
     * future gives a negative count.
     */
    final void updateLiveTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = format.parse(liveDetail.starttime);
            // Integer division of the millisecond difference drops the fraction, so 125 900 ms
            // becomes 125.
            int seconds = (int) ((System.currentTimeMillis() - date.getTime()) / 1000);
            custom_live_video_player.setLiveTime(TimeFormatUtil.formatMinutesSeconds(seconds));
        } catch (ParseException e) {
            // On a parse failure the trace is only printed and the player's time label stays
            // unchanged.
            e.printStackTrace();
        }
    }

    /**
     * Uses the full-window copy of the player while one exists, otherwise the embedded view.
     */
    private GSYVideoPlayer currentPlayer() {
        if (custom_live_video_player.getFullWindowPlayer() != null) {
            return custom_live_video_player.getFullWindowPlayer();
        }
        return custom_live_video_player;
    }

    /**
     * Wired from initPlayer after the player is built. The share dialog is told whether the screen
     * is currently landscape.
     */
    private void bindPlayerActions() {
        if (showShare) {
            custom_live_video_player.setOnShareClickListener(v -> {
                if (liveDetail == null) {
                    return;
                }
                ShareDialog dialog = new ShareDialog(currentActivity, R.style.dialog_style, getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
                dialog.setLiveData(liveDetail);
                dialog.show();
            });
        }
        custom_live_video_player.setOnRefreshClickListener(v -> {
            // Releases first, then restarts after 1000 ms, so the stream reconnects from scratch.
            custom_live_video_player.release();
            custom_live_video_player.postDelayed(() -> {
                custom_live_video_player.startPlayLogic();
            }, 1000);
        });
    }

    /**
     * Clears both lists first, so calling this again rebuilds the tabs instead of adding
     * duplicates.
     */
    final void initTabs() {
        fragments.clear();
        tabTitles.clear();

        tabTitles.add("详情");
        detailFragment = new LivingDetailFragment();
        Bundle bundle = new Bundle();
        // Each fragment gets a JSON snapshot of liveDetail as it is now; later changes to
        // liveDetail do not reach the fragments through these arguments.
        bundle.putString("live_detail", new Gson().toJson(liveDetail));
        detailFragment.setArguments(bundle);
        fragments.add(detailFragment);

        tabTitles.add("互动");
        chatFragment = new LivingChatFragment();
        Bundle bundle_2 = new Bundle();
        bundle_2.putString("live_detail", new Gson().toJson(liveDetail));
        chatFragment.setArguments(bundle_2);
        fragments.add(chatFragment);

        FragmentListStatePagerAdapter adapterTabs = new FragmentListStatePagerAdapter(getSupportFragmentManager(), fragments);
        view_pager.setAdapter(adapterTabs);
        // With only two pages, a limit of 3 keeps both fragments attached while the user swipes.
        view_pager.setOffscreenPageLimit(3);

        CommonNavigator commonNavigator = new CommonNavigator(currentActivity);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new TitleAdapter(this));
        magic_indicator.setNavigator(commonNavigator);
        // Links the indicator to the pager so scrolling and tab taps stay in sync.
        ViewPagerHelper.bind(magic_indicator, view_pager);
    }

    /**
     * Does nothing when no loop was started or it is already disposed.
     */
    final void cancelAppointmentRefresh() {
        if (appointmentSubscription != null && !appointmentSubscription.isDisposed()) {
            appointmentSubscription.dispose();
        }
    }

    /**
     * A logged-in user enters with their user id. A guest gets "yk_" plus the UUID's 32 hex
     * digits, because the UUID's four dashes are stripped from its 36 characters. The response is
     * not read.
     */
    final void enterLive() {
        if (UserSession.getInstance().isLoggedIn()) {
            visitorId = UserSession.getInstance().getUserId();
        } else {
            //未登录时使用随机游客ID
            visitorId = "yk_" + UUID.randomUUID().toString()
                    .replaceAll("-", "");
        }

        ArrayMap<String, Object> map = new ArrayMap<>();
        // The room id comes from the intent extra, or 0 if the extra is missing.
        map.put("roomid", getIntent().getIntExtra("id", 0));
        map.put("visitorid", visitorId);
        RetrofitManager.getInstance()
                .getApiLiveService()
                .liveInto(map)
                .compose(applySchedulers())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe();
    }

    /**
     * Sends the same room id and visitorId that enterLive used; the result is ignored.
     */
    private void leaveLive() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("roomid", getIntent().getIntExtra("id", 0));
        map.put("visitorid", visitorId);
        RetrofitManager.getInstance()
                .getApiLiveService()
                .liveLeave(map)
                .compose(applySchedulers())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe();
    }

    /**
     * Ticks every 5 s, the first after 5 s. A tick before the details load does nothing; each
     * later tick sends its own request to OnlineInfoObserver.
     */
    private void startOnlinePolling() {
        onlinePollingSubscription = Observable.interval(5, TimeUnit.SECONDS)
                .compose(applySchedulers())
                .subscribe(aLong -> {
                    if (liveDetail == null) {
                        return;
                    }
                    ArrayMap<String, Object> map = new ArrayMap<>();
                    map.put("roomid", liveDetail.roomid);
                    RetrofitManager.getInstance()
                            .getApiLiveService()
                            .liveOnlineInfo(map)
                            .compose(applySchedulers())
                            .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), FragmentEvent.DESTROY))
                            .subscribe(new OnlineInfoObserver(this));
                });
    }

    /**
     * Rebuilds the player from liveDetail, so any earlier player state is released first.
     */
    final void initPlayer() {
        if (currentActivity == null) {
            return;
        }

        // The show type is shared across the player library, and the portrait activity sets its
        // own; this resets it to the default.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        custom_live_video_player.release();

        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(currentActivity).load(liveDetail.warmimg).into(imageView);

        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, custom_live_video_player);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);

        videoBuilder = new GSYVideoOptionBuilder();
        videoBuilder
                .setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setVideoTitle(liveDetail.playurl)
                .setSeekRatio(1)
                .setUrl(liveDetail.status == 2 ? liveDetail.playbackurl : liveDetail.playurl)
                .setVideoTitle(liveDetail.title);

        videoBuilder.setVideoAllCallBack(new LiveVideoCallback(this))
                .build(custom_live_video_player);

        // Mode 2 for playback and 1 for live; onPause, onResume and onConfigurationChanged branch
        // on this mode.
        custom_live_video_player.setPlayerMode(liveDetail.status == 2 ? 2 : 1);

        // Playback starts 500 ms after the build.
        custom_live_video_player.postDelayed(() -> custom_live_video_player.startPlayLogic(), 500);

        custom_live_video_player.getBackButton().setOnClickListener(v -> {
            onBackPressed();
        });
        //竖屏直播跳转到竖屏页面，否则切换横屏
        custom_live_video_player.getFullscreenButton().setOnClickListener(v -> {
            if (liveDetail.screentype == 1) {
                leaveOnExit = false;
                startActivity(LiveDetailPortraitActivity.newIntent(currentActivity, getIntent().getIntExtra("id", 0), new Gson().toJson(liveDetail), custom_live_video_player.getCurrentPositionWhenPlaying(), visitorId));
                finish();
            } else {
                leaveOnExit = true;
                orientationUtils.resolveByClick();
            }

        });

        custom_live_video_player.getFullscreenButton1().setOnClickListener(v -> {
            if (liveDetail.screentype == 1) {
                leaveOnExit = false;
                startActivity(LiveDetailPortraitActivity.newIntent(currentActivity, getIntent().getIntExtra("id", 0), new Gson().toJson(liveDetail), custom_live_video_player.getCurrentPositionWhenPlaying(), visitorId));
                finish();
            } else {
                leaveOnExit = true;
                orientationUtils.resolveByClick();
            }

        });

        custom_live_video_player.getFullscreenButton2().setOnClickListener(v -> {
            if (liveDetail.screentype == 1) {
                leaveOnExit = false;
                startActivity(LiveDetailPortraitActivity.newIntent(currentActivity, getIntent().getIntExtra("id", 0), new Gson().toJson(liveDetail), custom_live_video_player.getCurrentPositionWhenPlaying(), visitorId));
                finish();
            } else {
                leaveOnExit = true;
                orientationUtils.resolveByClick();
            }

        });
        bindPlayerActions();
    }

    /**
     * Reports a page view for the loaded room; it needs liveDetail set.
     */
    final void reportPageView() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("roomid", liveDetail.roomid);
        RetrofitManager.getInstance()
                .getApiLiveService()
                .addLivePv(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new LiveDetailPageViewObserver(this));
    }

    /**
     * Sends the same request as loadRoomDetails but hands the result to the refresh observer; the
     * appointment loop calls this one.
     */
    public void refreshRoomDetails() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The room id is sent as a string, e.g. 42 becomes "42".
        map.put("roomid", getIntent().getIntExtra("id", 0) + "");
        RetrofitManager.getInstance()
                .getApiLiveService()
                .getRoomDetails(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new LiveDetailRefreshObserver(this));
    }

    public void loadRoomDetails() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("roomid", getIntent().getIntExtra("id", 0) + "");
        RetrofitManager.getInstance()
                .getApiLiveService()
                .getRoomDetails(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new LiveDetailObserver(this));
    }


    /**
     * Tries three steps in order: leave landscape through the fullscreen button, then leave the
     * library's full window, then fall back to the default back action.
     */
    @Override
    public void onBackPressed() {
//强制退出横屏
        if (orientationUtils != null && orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            custom_live_video_player.getFullscreenButton().performClick();
            return;
        }
        // If backFromWindowFull returns true, the press ends here.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @OnClick({R.id.tv_watch_other
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_watch_other:
                finish();
                break;
        }
    }

    /**
     * Landscape hides the tabs and stretches the player to the screen. On long screens the status
     * bar height is taken off the width, e.g. a width of 2340 with an 80 px bar gives 2260.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            magic_indicator.setVisibility(View.GONE);
            view_pager.setVisibility(View.GONE);
            ViewGroup.LayoutParams lp = custom_live_video_player.getLayoutParams();
            lp.height = ScreenUtils.getScreenSize(ScreenUtils.HEIGHT);
            lp.width = ScreenUtils.isLongScreen(currentActivity) ? (
                    ScreenUtils.getScreenSize(ScreenUtils.WIDTH) -
                            (int) ScreenUtils.getStatusBarHeight(currentActivity)) : ScreenUtils.getScreenSize(ScreenUtils.WIDTH);
            custom_live_video_player.setLayoutParams(lp);

        } else {
            //清除全屏
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // The tab indicator comes back only for live mode, so it stays hidden during playback.
            if (custom_live_video_player.getPlayerMode() == 1) {
                magic_indicator.setVisibility(View.VISIBLE);
            }
            view_pager.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams lp = custom_live_video_player.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Restores the embedded player to full width and a fixed height of 211 dp.
            lp.height = DensityUtils.dp2px(currentActivity, 211);
            custom_live_video_player.setLayoutParams(lp);
        }
    }

    /**
     * Stops the online poll, the pending request and the appointment loop, then releases the
     * orientation listener and reports leaving unless the room was handed off.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (wasFullscreen) {
            currentPlayer().release();
        }
        if (onlinePollingSubscription != null && !onlinePollingSubscription.isDisposed()) {
            onlinePollingSubscription.dispose();
        }
        if (pendingSubscription != null && !pendingSubscription.isDisposed()) {
            pendingSubscription.dispose();
        }
        cancelAppointmentRefresh();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        if (leaveOnExit) {
            leaveLive();
        }
        // Paired with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sends the room id and the typed password to be checked; LivePasswordObserver handles the
     * result. liveDetail must be loaded.
     */
    @Override
    public void onInputFinished(String password) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("roomid", liveDetail.roomid);
        map.put("password", password);
        RetrofitManager.getInstance()
                .getApiLiveService()
                .verifLivePwd(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new LiveDetailPasswordObserver(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The binding has already been cleared here, so there is nothing to pause.
        if (custom_live_video_player == null) {
            return;
        }
        // Pauses only playback (any mode other than 1) and only outside voice mode, so a live
        // stream keeps playing in the background.
        if (custom_live_video_player.getPlayerMode() != 1
                && !custom_live_video_player.isVoiceMode()) {
            custom_live_video_player.onVideoPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (custom_live_video_player == null) {
            return;
        }
        // Mirrors onPause, resuming only what onPause paused.
        if (custom_live_video_player.getPlayerMode() != 1
                && !custom_live_video_player.isVoiceMode()) {
            custom_live_video_player.onVideoResume();
        }
    }
}
