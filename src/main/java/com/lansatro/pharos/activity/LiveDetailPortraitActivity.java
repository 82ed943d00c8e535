/*
 * Plays a room full-screen in portrait, with a pager over the video. It is opened from
 * LiveDetailActivity with the room id, the room details as JSON, the play position and the visitor
 * id. onCreate parses the details and sizes the player. onResume builds the player and pages
 * whenever the player is not playing, including the first resume. onDestroy releases the player
 * and reports leaving with the passed visitor id.
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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
import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.FragmentListStatePagerAdapter;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.base.MyApplication;
import com.lansatro.pharos.fragment.LivePortraitDetailFragment;
import com.lansatro.pharos.fragment.LivePortraitEmptyFragment;
import com.lansatro.pharos.model.LiveDetailModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.ScreenUtils;
import com.lansatro.pharos.utils.SoftInputAdjuster;
import com.lansatro.pharos.utils.statusbar.StatusBarUtil;
import com.lansatro.pharos.view.player.CustomLivePortraitPlayer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LiveDetailPortraitActivity extends BaseActivity {

    @BindView(R.id.custom_live_video_player)
    public CustomLivePortraitPlayer custom_live_video_player;

    @BindView(R.id.view_pager)
    ViewPager view_pager;

    @BindView(R.id.iv_background)
    ImageView iv_background;

    List<Fragment> fragments = new ArrayList<>();
    LiveDetailModel liveDetail;

    LivePortraitDetailFragment detailFragment;

    Disposable pendingSubscription;

    /**
     * Disposed in onDestroy if it is still active.
     */
    Disposable playSubscription;

    @BindView(R.id.ll_live_end)
    LinearLayout ll_live_end;

    private OrientationUtils orientationUtils;

    private GSYVideoOptionBuilder videoBuilder;

    /**
     * liveDetail is LiveDetailModel JSON. It is parsed in onCreate, and the current detail is
     * passed to the detail fragment.
     */
    public static Intent newIntent(Context context, int roomId, String liveDetail, int currentPositionWhenPlaying, String visitorId) {
        return new Intent(context, LiveDetailPortraitActivity.class)
                .putExtra("id", roomId)
                .putExtra("live_detail", liveDetail)
                .putExtra("currentPositionWhenPlaying", currentPositionWhenPlaying)
                .putExtra("visitorId", visitorId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        StatusBarUtil.setTranslucentStatus(currentActivity);
        adjustStatusBarPlaceholder();

        SoftInputAdjuster.assistActivity(currentActivity);
        setContentView(R.layout.activity_live_detail_portrait);
        // The extra must be present, because Gson returns null for a null string and initPlayer
        // reads liveDetail without a check.
        liveDetail = new Gson().fromJson(getIntent().getStringExtra("live_detail"), LiveDetailModel.class);

        // This library-wide setting stays in effect until LiveDetailActivity.initPlayer resets it
        // to the default.
        GSYVideoType.setShowType(4);

        // Sizes the player to the full screen width and height.
        ViewGroup.LayoutParams lp = custom_live_video_player.getLayoutParams();
        lp.width = MyApplication.screenWidth;
        lp.height = ScreenUtils.getScreenSize(ScreenUtils.HEIGHT);
        custom_live_video_player.setLayoutParams(lp);
    }

    private GSYVideoPlayer currentPlayer() {
        if (custom_live_video_player.getFullWindowPlayer() != null) {
            return custom_live_video_player.getFullWindowPlayer();
        }
        return custom_live_video_player;
    }


    /**
     * Runs on every resume while the player is not playing, so it releases the old player and
     * clears the page list before rebuilding both.
     */
    final void initPlayer() {
        if (currentActivity == null) {
            return;
        }

        custom_live_video_player.release();

        custom_live_video_player.setAutoFullWithSize(true);

        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(currentActivity).load(liveDetail.warmimg).into(imageView);

        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, custom_live_video_player);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        videoBuilder = new GSYVideoOptionBuilder();
        videoBuilder.setThumbImageView(imageView)
                .setUrl(liveDetail.status == 2 ? liveDetail.playbackurl : liveDetail.playurl)
                .setVideoAllCallBack(new LiveDetailPlayCallback(this)).build(custom_live_video_player);
        // Playback starts 500 ms after the build.
        custom_live_video_player.postDelayed(() -> custom_live_video_player.startPlayLogic(), 500);

        fragments.clear();
        //非回放时在详情前放一个空白页
        if (liveDetail.status != 2) {
            LivePortraitEmptyFragment emptyFragment = new LivePortraitEmptyFragment();
            fragments.add(emptyFragment);

        }
        detailFragment = new LivePortraitDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("live_detail", new Gson().toJson(liveDetail));
        detailFragment.setArguments(bundle);
        fragments.add(detailFragment);
        // A new adapter is created on each rebuild, so the pages always match the fresh list.
        FragmentListStatePagerAdapter adapterPortraitTabs = new FragmentListStatePagerAdapter(getSupportFragmentManager(), fragments);
        view_pager.setAdapter(adapterPortraitTabs);
        if (liveDetail.status != 2) {
            // Opens on the details page; swiping back shows the blank page over the video.
            view_pager.setCurrentItem(1);
        }
    }

    /**
     * Does nothing when the subscription is absent or already disposed.
     */
    final void cancelSubscription() {
        if (pendingSubscription != null && !pendingSubscription.isDisposed()) {
            pendingSubscription.dispose();
        }
    }

    private void leaveLive() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("roomid", getIntent().getIntExtra("id", 0));
        // Uses the visitor id passed by the landscape activity, so the leave matches the earlier
        // enter.
        map.put("visitorid", getIntent().getStringExtra("visitorId"));
        RetrofitManager.getInstance()
                .getApiLiveService()
                .liveLeave(map)
                .compose(applySchedulers())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe();
    }

    public void refreshRoomDetails() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The room id is sent as a string; LiveDetailPortraitRefreshObserver handles the result.
        map.put("roomid", getIntent().getIntExtra("id", 0) + "");
        RetrofitManager.getInstance()
                .getApiLiveService()
                .getRoomDetails(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new LiveDetailPortraitRefreshObserver(this));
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
     * Tries three steps in order: leave landscape, then leave the library's full window, then fall
     * back to the default back action.
     */
    @Override
    public void onBackPressed() {
        //强制退出横屏
        if (orientationUtils != null && orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            custom_live_video_player.getFullscreenButton().performClick();
            return;
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }


    /**
     * Releases the player, disposes both subscriptions and always reports leaving, unlike the
     * landscape activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (currentPlayer() != null) {
            currentPlayer().release();
        }
        if (playSubscription != null && !playSubscription.isDisposed()) {
            playSubscription.dispose();
        }
        leaveLive();
        cancelSubscription();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (custom_live_video_player == null) {
            return;
        }
        //未在播放时重新初始化播放器
        if (custom_live_video_player.getCurrentState() != GSYVideoPlayer.CURRENT_STATE_PLAYING) {
            initPlayer();
        }
    }
}
