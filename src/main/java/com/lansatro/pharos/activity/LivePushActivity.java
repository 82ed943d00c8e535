/*
 * Runs the anchor side of a live stream: it previews the camera, counts down, pushes the stream to
 * the room's push URL, and shows the room's group chat over the video. onCreate wires things in a
 * set order: initLive creates the pusher and its config, then applyPushConfig adjusts them, then
 * loadRoomDetails fetches the room. After that, liveDetail feeds startPush, reportLiveStatus and
 * the chat filter. isPushing is set by the push listener and cleared by stopPush. It gates pause
 * and resume, and how a network drop is handled. The live, countdown and network-speed timers are
 * all disposed in onDestroy.
 */
package com.lansatro.pharos.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.dialog.BeautyDialog;
import com.lansatro.pharos.dialog.LiveShutUpDialog;
import com.lansatro.pharos.dialog.ShareDialog;
import com.lansatro.pharos.model.ChatModel;
import com.lansatro.pharos.model.LiveDetailModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.service.PlaybackController;
import com.lansatro.pharos.utils.LoadingUtils;
import com.lansatro.pharos.utils.LogUtils;
import com.lansatro.pharos.utils.DialogUtil;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.NetWorkStatus;
import com.lansatro.pharos.utils.TimeFormatUtil;
import com.lansatro.pharos.utils.UserSession;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @description 腾讯直播：推流
 */
public class LivePushActivity extends BaseActivity implements TIMMessageListener {
    /**
     * Created in initLive; onClick, the push methods and onDestroy all use it.
     */
    TXLivePusher pusher;
    private TXLivePushConfig pushConfig;
    /**
     * Filled when the room-details request answers. Refresh, start and the mute list return early
     * while it is still null.
     */
    LiveDetailModel liveDetail;
    Disposable liveTimerDisposable;
    Disposable countDownDisposable, netSpeedDisposable;
    TIMConversation conversation;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    ChatAdapter chatAdapter;
    List<ChatModel> chatModels = new ArrayList<>();
    /**
     * liveSeconds holds elapsed live time for the clock. unreadCount counts chat messages that
     * arrived while the list was not following the bottom.
     */
    int liveSeconds, unreadCount;
    /**
     * Sent as the "uv" value in every status report.
     */
    long uniqueVisitors;
    boolean isPushing;
    /**
     * True while the chat list should follow new messages. The scroll listener sets it only when
     * the last completely visible row is the final item.
     */
    boolean autoScroll = true;
    boolean isLiveStarted;
    /**
     * Handed to LiveShutUpDialog together with the room's group id.
     */
    List<String> shutUpUsers = new ArrayList<>();//被禁言的成员
    @BindView(R.id.tv_count_down)
    TextView tv_count_down;
    @BindView(R.id.tv_start)
    TextView tv_start;
    @BindView(R.id.tv_net_speed)
    TextView tv_net_speed;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_watch_num)
    TextView tv_watch_num;
    @BindView(R.id.tv_live_time)
    TextView tv_live_time;
    @BindView(R.id.tv_danmaku)
    TextView tv_danmaku;
    @BindView(R.id.tv_un_read_message)
    TextView tv_un_read_message;
    @BindView(R.id.tv_live_time_finished)
    TextView tv_live_time_finished;
    @BindView(R.id.tv_watch_num_finished)
    TextView tv_watch_num_finished;
    @BindView(R.id.cl_live_end)
    ConstraintLayout cl_live_end;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tx_cloud_view)
    TXCloudVideoView tx_cloud_view;
    BeautyDialog beautyDialog;
    /**
     * Carries a group event listener that is bound to this activity.
     */
    TIMUserConfig userConfig = new TIMUserConfig().setGroupEventListener(new LivePushActivityGroupEventListener(this));

    //退出提示
    @Override
    public void onBackPressed() {
        // Asks for confirmation before leaving. Only the left button goes on to the default back
        // handling; the right button keeps the stream running.
        DialogUtil.showTwoButtonDialog(currentActivity,
                "一大波观众正在赶来，确定要关闭直播？",
                "我要关闭", "等等他们",
                new DialogUtil.TwoButtonListener() {
                    @Override
                    public void onLeftClick() {
                        LivePushActivity.super.onBackPressed();
                    }

                    @Override
                    public void onRightClick() {
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.tv_camera_switch, R.id.tv_close, R.id.tv_share, R.id.tv_start, R.id.tv_danmaku,
            R.id.tv_un_read_message, R.id.tv_refresh, R.id.cl_live_end, R.id.tv_beauty, R.id.tv_shut_up_list})
    public void onClick(View view) {
        // Drops rapid repeat taps before any branch runs.
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.cl_live_end:
                //直播结束界面空白处点击事件
                break;
            case R.id.iv_back:
                //点击返回
                finish();
                break;
            case R.id.tv_refresh:
                //刷新
                if (liveDetail == null) {
                    return;
                }
                // Stops the pusher with the retry flag set, so the camera preview and live clock
                // keep running. After 1.5 s it pushes again; the loading dialog shown here closes
                // on the next connect-success event.
                stopPush(true);
                LoadingUtils.show(currentActivity, "刷新中");
                new Handler().postDelayed(() -> startPush(true), 1500);
                break;
            case R.id.tv_start:
                //开始直播
                if (liveDetail == null) {
                    return;
                }
                // interval emits 0, 1, 2, … one second apart, so the label reads 5, 4, 3, 2, 1. At
                // the sixth tick (aLong = 5) it briefly shows 0, then hides, stops this ticker and
                // starts pushing, so about six seconds pass before the stream begins.
                countDownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            tv_start.setVisibility(View.GONE);
                            tv_count_down.setVisibility(View.VISIBLE);
                            tv_count_down.setText(String.valueOf(5 - aLong));
                            if (aLong >= 5) {
                                tv_count_down.setVisibility(View.GONE);
                                disposeCountDown();
                                startPush(false);
                                isLiveStarted = true;
                            }
                        });
                break;
            case R.id.tv_camera_switch:
                pusher.switchCamera();
                break;
            case R.id.tv_danmaku:
                view.setSelected(!view.isSelected());
                recycler_view.setVisibility(recycler_view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_un_read_message:
                autoScroll = true;
                view.setVisibility(View.GONE);
                unreadCount = 0;
                if (recycler_view != null) {
                    // Jumps to the newest message; the badge and counter are reset above.
                    recycler_view.scrollToPosition(chatAdapter.getData().size() - 1);
                }
                break;
            case R.id.tv_close:
                onBackPressed();
                break;
            case R.id.tv_share:
                // Sharing is offered only to a logged-in user. The dialog is told whether the
                // screen is in landscape.
                if (!UserSession.getInstance().isLoggedIn()) {
                    return;
                }
                ShareDialog shareDialog = new ShareDialog(currentActivity, R.style.dialog_style, getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
                shareDialog.show();
                shareDialog.setLiveData(liveDetail);
                break;
            case R.id.tv_shut_up_list:
                //禁言列表
                if (liveDetail == null) {
                    return;
                }
                new LiveShutUpDialog(currentActivity, liveDetail.imgroupid, shutUpUsers).show();
                break;
            case R.id.tv_beauty:
                //美颜
                if (beautyDialog == null) {
                    return;
                }
                view.setSelected(!view.isSelected());
                beautyDialog.show();
                break;
        }
    }

    /**
     * 配置推流参数
     */
    private void applyPushConfig() {
        // Puts the icon_lecture_leave bitmap on the shared pushConfig and reapplies it to the
        // pusher. It depends on initLive having created both objects, which is why onCreate calls
        // it afterwards.
        pushConfig.setHomeOrientation(0);
        BitmapDrawable bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.mipmap.icon_lecture_leave);
        Bitmap pauseImg = bitmapDrawable.getBitmap();
        pushConfig.setPauseImg(pauseImg);
        pushConfig.setPauseImg(300, 5);
        pushConfig.setPauseFlag(3);
        pusher.setConfig(pushConfig);
        pusher.setMirror(false);
    }

    /**
     * Order matters: pusher must exist before BeautyDialog and applyBackgroundPushConfig use it. A
     * denied camera or microphone permission closes the activity; granting starts the preview.
     */
    private void initLive() {
        pushConfig = new TXLivePushConfig();
        pusher = new TXLivePusher(this);
        beautyDialog = new BeautyDialog(currentActivity, pusher);
        applyBackgroundPushConfig();
        ImageLoadUtils.loadImage(iv_avatar, UserSession.getInstance().getPhotoUrl());
        tv_user_name.setText(UserSession.getInstance().getNickName());
        tv_start.setVisibility(View.VISIBLE);
        // Asks for camera and microphone together. The preview starts only once both are granted.
        Acp.getInstance(currentActivity)
                .request(new AcpOptions.Builder().setPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO").build(), new AcpListener() {
                    @Override
                    public void onGranted() {
                        pusher.startCameraPreview(tx_cloud_view);
                    }

                    @Override
                    public void onDenied(List<String> denies) {
                        currentActivity.finish();
                    }
                });
        // The adapter wraps chatModels itself, so adding data through the adapter also grows that
        // list.
        chatAdapter = new ChatAdapter(chatModels);
        recycler_view.setLayoutManager(new LinearLayoutManager(currentActivity));
        recycler_view.setAdapter(chatAdapter);
        recycler_view.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    // Updated on every scroll callback. When scrolling settles, this value decides
                    // autoScroll.
                    int lastVisibleItem;

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);

                        autoScroll = lastVisibleItem == chatAdapter.getData().size() - 1;
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                        //大于当前可视最底端，代表着 数据没插入结束前所看到的最底端视图
                        if (!autoScroll || lastVisibleItem > chatAdapter.getData().size() - 1) {
                            autoScroll = false;
                        }
                        // Reaching the final item turns following back on and clears the unread
                        // badge.
                        if (lastVisibleItem == chatAdapter.getData().size() - 1) {
                            autoScroll = true;
                            tv_un_read_message.setVisibility(View.GONE);
                            unreadCount = 0;
                        }
                    }
                }
        );
    }

    /**
     * Each dispose helper is safe to call repeatedly: it does nothing when the disposable is null
     * or already disposed.
     */
    private void disposeCountDown() {
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
    }

    private void disposeNetSpeed() {
        if (netSpeedDisposable != null && !netSpeedDisposable.isDisposed()) {
            netSpeedDisposable.dispose();
        }
    }

    final void startLiveTimer() {
        // Disposing any earlier ticker first means a reconnect never leaves two clocks running.
        disposeLiveTimer();
        liveTimerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // On the first tick, liveSeconds is derived from the room's server start time.
                    // For example, a starttime 600 s in the past gives 600, so a resumed stream
                    // shows true elapsed time. Later ticks just add one. If the derived value is
                    // 0, the next tick derives it again.
                    if (liveSeconds == 0 && !TextUtils.isEmpty(liveDetail.starttime)) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date date = format.parse(liveDetail.starttime);
                        liveSeconds = (int) ((System.currentTimeMillis() - date.getTime()) / 1000);
                    } else {
                        liveSeconds++;
                    }
                    tv_live_time.setText(TimeFormatUtil.formatMinutesSeconds(liveSeconds));
                });
    }

    final void disposeLiveTimer() {
        if (liveTimerDisposable != null && !liveTimerDisposable.isDisposed()) {
            liveTimerDisposable.dispose();
        }
    }

    /**
     * 加载房间详情
     */
    private void loadRoomDetails() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // Reads the room id placed by createIntent. If the extra is absent, it falls back to 0.
        params.put("roomid", "" + getIntent().getIntExtra("id", 0));
        RetrofitManager.getInstance().getApiLiveService().getRoomDetails(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new LivePushDetailObserver(this));
    }

    /**
     * 配置后台推流的参数
     */
    private void applyBackgroundPushConfig() {
        // Puts the bg_live_leave bitmap on the shared pushConfig and applies it to the pusher.
        // initLive calls it right after creating both objects.
        pushConfig.setHomeOrientation(0);
        BitmapDrawable bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.mipmap.bg_live_leave);
        Bitmap pauseImg = bitmapDrawable.getBitmap();
        pushConfig.setPauseImg(pauseImg);
        pushConfig.setPauseImg(300, 5);
        pushConfig.setPauseFlag(3);
        pusher.setConfig(pushConfig);
        pusher.setMirror(false);
    }


    /**
     * Must be unregistered in onDestroy. A disconnect also unregisters it early.
     */
    NetWorkStatus.ConnectivityChangeReceiver networkReceiver = new NetWorkStatus.ConnectivityChangeReceiver() {
        @Override
        protected void onConnectionChanged(int type, boolean isWifi, boolean isMobile) {
            // 连网时加入直播间的IM群
            new LivePushActivityNetworkReceiver(LivePushActivity.this).onConnectionChanged(type, isWifi, isMobile);
        }

        @Override
        protected void onDisconnected() {
            // Every disconnect is routed into the not-connected branch below.
            onConnectivityChange(false, 0);
        }

        public void onConnectivityChange(boolean isConnected, int networkType) {
            if (!isConnected) {
                // Unregisters on the first drop, so later network changes are no longer reported
                // here.
                NetWorkStatus.unregister(currentActivity, networkReceiver);
                // Before streaming starts, a drop only shows a toast. During a stream it ends the
                // broadcast, shows the end screen and offers a way out.
                if (!isPushing) {
                    Toast.makeText(currentActivity, "网络已断开", Toast.LENGTH_SHORT).show();
                    return;
                }
                stopPush(false);
                new AlertDialog.Builder(currentActivity)
                        .setMessage("网络已断开，点击“确定”返回个人中心")
                        .setPositiveButton("确定", (dialog, which) -> {
                            finish();
                        })
                        .show();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_push);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        adjustStatusBarPlaceholder();
        // Clears any earlier ticker before starting the once-per-second network-speed label.
        disposeNetSpeed();
        netSpeedDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong1 -> {
                    tv_net_speed.setText(NetWorkStatus.getNetSpeed());
                });
        // initLive must run before applyPushConfig, which writes to the pusher and config it
        // creates.
        initLive();
        applyPushConfig();
        loadRoomDetails();
        //停止播放音乐
        PlaybackController.getInstance().pauseIfPlaying();
    }

    @Override
    public void onDestroy() {
        //取消网络监听广播
        NetWorkStatus.unregister(currentActivity, networkReceiver);
        // Stops chat delivery so onNewMessages cannot touch views after teardown.
        TIMManager.getInstance().removeMessageListener(this);
        disposeCountDown();
        disposeNetSpeed();
        if (liveTimerDisposable != null && !liveTimerDisposable.isDisposed()) {
            liveTimerDisposable.dispose();
        }
        // Stops the stream and the camera preview, even if no push was ever started.
        if (pusher != null) {
            pusher.stopPusher();
            pusher.stopCameraPreview(true);
        }
        super.onDestroy();
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> timMessages) {
        LogUtils.log("onNewMessages", "elem type: " + timMessages.toString());
        for (TIMMessage msg : timMessages) {
            // Only group conversations are considered. Among them, only text elements from this
            // room's group id become chat rows.
            if (msg.getConversation().getType() != TIMConversationType.Group) {
                continue;
            }
            for (int i = 0; i < msg.getElementCount(); ++i) {
                TIMElem elem = msg.getElement(i);
                TIMElemType type = elem.getType();
                if (type == TIMElemType.Text && TextUtils.equals(msg.getConversation().getPeer(), liveDetail.imgroupid)) {
                    // At most one chat row is added per message, because both branches break after
                    // the first matching text element.
                    ChatModel chatModel = new ChatModel(1, msg);
                    chatAdapter.addData(chatModel);
                    if (recycler_view != null && autoScroll) {
                        recycler_view.scrollToPosition(chatAdapter.getData().size() - 1);
                        break;
                    } else {
                        tv_un_read_message.setVisibility(View.VISIBLE);
                        unreadCount++;
                        // The count is capped in the label: 99 reads "99新消息", 100 reads "99+新消息".
                        tv_un_read_message.setText(unreadCount > 99 ? "99+新消息" : unreadCount + "新消息");
                        break;
                    }
                }
            }
        }
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing and resuming happen only while a push is connected. A preview-only screen is
        // left alone.
        if (pusher != null && isPushing) {
            pusher.pausePusher();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pusher != null && isPushing) {
            pusher.resumePusher();
        }
    }

    /**
     * Builds the launch intent. loadRoomDetails later reads the room id back under the "id" key.
     */
    public static Intent createIntent(Context context, int roomId) {
        return new Intent(context, LivePushActivity.class).putExtra("id", roomId);
    }

    /**
     * 上报直播状态
     *
     * @param retry 是否断线重连
     */
    void reportLiveStatus(boolean retry) {
        //2结束直播，3断线重连
        int status = retry ? 3 : 2;
        ArrayMap<String, Object> params = new ArrayMap<>();
        // Uses liveDetail, so it can only run after the room details have loaded.
        params.put("roomid", liveDetail.roomid);
        params.put("status", status);
        params.put("uv", uniqueVisitors);
        RetrofitManager.getInstance().getApiLiveService().editLiveStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new LivePushStatusObserver(this, retry));
    }

    /**
     * 开始推流
     *
     * @param isRetry 是否重试直播
     */
    void startPush(boolean isRetry) {
        // The event listener is attached only when startPusher returns anything other than -5.
        if (pusher.startPusher(liveDetail.pushurl) != -5) {
            pusher.setPushListener(new ITXLivePushListener() {
                @Override
                public void onPushEvent(int event, Bundle bundle) {
                    // A connect success marks the stream live, closes any refresh loading dialog,
                    // and restarts the clock.
                    if (event == TXLiveConstants.PUSH_EVT_CONNECT_SUCC) {
                        isPushing = true;
                        LoadingUtils.dismiss();
                        startLiveTimer();
                    } else if (event == TXLiveConstants.PUSH_ERR_OPEN_CAMERA_FAIL || event == TXLiveConstants.PUSH_ERR_OPEN_MIC_FAIL) {
                        new AlertDialog.Builder(currentActivity)
                                .setMessage("无法打开摄像头或麦克风，点击“确定”返回个人中心")
                                .setPositiveButton("确定", (dialog, which) -> {
                                    finish();
                                })
                                .show();
                    } else if (event <= 0) {
                        if (!isFinishing()) {
                            Toast.makeText(currentActivity, "推流中断", Toast.LENGTH_SHORT).show();
                            stopPush(false);
                            reportLiveStatus(isRetry);
                        }
                    }
                }

                @Override
                public void onNetStatus(Bundle bundle) {

                }
            });
        }

    }

    /**
     * 停止推流
     *
     * @param isRetry 是否重试直播
     */
    void stopPush(boolean isRetry) {
        // Always stops the outgoing stream and clears isPushing.
        pusher.stopPusher();
        isPushing = false;
        // With isRetry false it also stops the preview and clock, copies the final time and viewer
        // labels onto the end screen, and shows it. Refresh passes true to keep all of that
        // running.
        if (!isRetry) {
            pusher.stopCameraPreview(true);
            disposeLiveTimer();
            tv_live_time_finished.setText(tv_live_time.getText().toString());
            tv_watch_num_finished.setText(tv_watch_num.getText().toString());
            cl_live_end.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 聊天内容
     */
    class ChatAdapter extends BaseMultiItemQuickAdapter<ChatModel, BaseViewHolder> {

        /**
         * Both item types share one row layout and differ only in the text that convert writes.
         */
        public ChatAdapter(List<ChatModel> data) {
            super(data);
            addItemType(1, R.layout.item_push_chat_message_other);
            addItemType(2, R.layout.item_push_chat_message_other);
        }

        @Override
        protected void convert(BaseViewHolder helper, ChatModel item) {
            switch (item.getItemType()) {
                case 1:
                    //正常聊天消息
                    TIMMessage msg = item.getTimMessage();
                    // The sender profile arrives through an asynchronous callback that is given
                    // the holder and the item, so the row is filled in later, not here.
                    msg.getSenderProfile(new ChatMessageProfileCallback(this, msg, item, helper));
                    break;
                case 2:
                    //观看推流成员进入
                    helper.setText(R.id.tv_message, item.getTimUserProfile().getNickName() + "进入直播间");
                    break;
            }
        }
    }
}
