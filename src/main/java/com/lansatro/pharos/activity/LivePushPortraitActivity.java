/*
 * Runs the host side of a portrait live broadcast: it streams the camera through a TXLivePusher,
 * shows the room's IM group chat, and reacts to custom group messages for the goods card and
 * floating hearts. onCreate starts a per-second network-speed readout, builds the pusher, chat
 * list and beauty dialog, asks for camera and microphone permission, then shows a dialog whose
 * portrait or landscape choice is sent to the server. Callback objects created here (detail, push,
 * result and online-info observers) receive the server and pusher results and call back into
 * package-visible members such as startLiveTimer, startPushing, stopPushing and updateLiveStatus.
 * Timers and subscriptions held in Disposable fields are released in onDestroy and, when a
 * broadcast ends, in stopPushing.
 */
package com.lansatro.pharos.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.mylhyl.acp.AcpOptions;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.RxLifecycle;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.dialog.LivePortraitShopDialog;
import com.lansatro.pharos.dialog.LivePortraitShutUpDialog;
import com.lansatro.pharos.dialog.LivePortraitTicketDialog;
import com.lansatro.pharos.dialog.LiveTypeSelectedDialog;
import com.lansatro.pharos.dialog.PortraitBeautyDialog;
import com.lansatro.pharos.dialog.ShareDialog;
import com.lansatro.pharos.model.ChatModel;
import com.lansatro.pharos.model.CustomMessageModel;
import com.lansatro.pharos.model.LiveDetailModel;
import com.lansatro.pharos.model.RecommendGoodsModel;
import com.lansatro.pharos.net.Contens;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.service.PlaybackController;
import com.lansatro.pharos.utils.DialogUtil;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.LogUtils;
import com.lansatro.pharos.utils.NetWorkStatus;
import com.lansatro.pharos.utils.TimeFormatUtil;
import com.lansatro.pharos.utils.UserSession;
import com.lansatro.pharos.view.tiktok_like.FlutteringLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;


/**
 * Registered as a TIMMessageListener so onNewMessages receives incoming IM messages for the room's
 * group.
 */
public class LivePushPortraitActivity extends BaseActivity implements TIMMessageListener {
    /**
     * Last custom message whose Content was "1", kept when a goods recommendation is announced.
     */
    CustomMessageModel customMessage;

    @BindView(R.id.flutter_layout)
    FlutteringLayout flutter_layout;
    @BindView(R.id.tx_cloud_view)
    TXCloudVideoView tx_cloud_view;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.iv_avatar_group_1)
    ImageView iv_avatar_group_1;
    @BindView(R.id.iv_avatar_group_2)
    ImageView iv_avatar_group_2;
    @BindView(R.id.iv_avatar_group_3)
    ImageView iv_avatar_group_3;
    @BindView(R.id.iv_avatar_group_4)
    ImageView iv_avatar_group_4;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_curr_watch_number)
    TextView tv_curr_watch_number;
    @BindView(R.id.tv_watch_num)
    TextView tv_watch_num;
    @BindView(R.id.tv_like_count)
    TextView tv_like_count;
    @BindView(R.id.tv_net_speed)
    TextView tv_net_speed;
    @BindView(R.id.tv_live_time)
    TextView tv_live_time;
    @BindView(R.id.tv_count_down)
    TextView tv_count_down;
    @BindView(R.id.tv_un_read_message)
    TextView tv_un_read_message;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.iv_shop)
    ImageView iv_shop;
    @BindView(R.id.iv_shop_img)
    ImageView iv_shop_img;
    @BindView(R.id.tv_shop_title)
    TextView tv_shop_title;
    @BindView(R.id.tv_shop_price)
    TextView tv_shop_price;
    @BindView(R.id.cl_shop_info)
    ConstraintLayout cl_shop_info;

    Disposable watchTimer;
    TXLivePusher mLivePusher;
    private TXLivePushConfig mLivePushConfig;

    LiveDetailModel liveD;
    /**
     * Elapsed broadcast time in seconds shown in tv_live_time; it stays 0 until the live timer
     * first derives it from the room's start time.
     */
    int liveSeconds;
    TIMConversation conversation;
    ChatAdapter chatAdapter;
    PortraitBeautyDialog beautyDialog;

    @BindView(R.id.ll_live_end)
    LinearLayout ll_live_end;

    @BindView(R.id.tv_live_time_finished)
    TextView tv_live_time_finished;

    @BindView(R.id.tv_watch_num_finished)
    TextView tv_watch_num_finished;

    /**
     * Viewer count sent as "uv" when the live status is reported.
     */
    long viewerCount;

    /**
     * True only while pushing; gates the close confirmation in onBackPressed and the pause/resume
     * of the pusher in onPause and onResume.
     */
    boolean isLiving;

    boolean pendingStart;

    Disposable liveTimer;
    Disposable netSpeedTimer;

    /**
     * Messages that arrived while auto-scroll was off; reset when the unread badge is tapped.
     */
    int unreadCount;
    boolean autoScrollEnabled = true;

    List<ChatModel> chatMessages = new ArrayList<>();
    List<String> mShutUpUserIds = new ArrayList<>();
    /**
     * Created with this activity; onDestroy unregisters it.
     */
    NetWorkStatus.ConnectivityChangeReceiver myReceiver = new LivePushPortraitNetworkReceiver(this);
    /**
     * Carries a group event listener built with a reference to this activity.
     */
    TIMUserConfig userConfig = new TIMUserConfig().setGroupEventListener(new LivePushPortraitGroupEventListener(this));

    RecommendGoodsModel recommendGoods;
    LiveTypeSelectedDialog liveTypeDialog;



    /**
     * Disposes the watch timer only if it exists and is still active, so calling it repeatedly is
     * harmless.
     */
    final void cancelWatchTimer() {
        if (watchTimer != null && !watchTimer.isDisposed()) {
            watchTimer.dispose();
        }
    }


    private void cancelNetSpeedTimer() {
        if (netSpeedTimer != null && !netSpeedTimer.isDisposed()) {
            netSpeedTimer.dispose();
        }
    }




    /**
     * Ticks once per second, with the first tick one second after subscribing, and updates the
     * on-screen duration on the main thread.
     */
    final void startLiveTimer() {
        liveTimer = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(v -> {

                    // first tick: derive the elapsed seconds from the room's start time
                    if (liveSeconds == 0 && !TextUtils.isEmpty(liveD.starttime)) {
                        // The pattern must match the server's starttime text; parsing uses the
                        // device's default time zone.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date startDate = formatter.parse(liveD.starttime);
                        // Example: a start time 90 seconds in the past gives 90000 ms, so
                        // liveSeconds becomes 90 and the next ticks count 91, 92 and so on. While
                        // liveSeconds is still 0 each tick recomputes it instead of counting.
                        long differMillis = System.currentTimeMillis() - startDate.getTime();
                        liveSeconds = (int) (differMillis / 1000);
                    } else {
                        // With no start time the timer simply counts from 1.
                        liveSeconds++;
                    }
                    tv_live_time.setText(TimeFormatUtil.formatMinutesSeconds(liveSeconds));
                });
    }

    final void cancelLiveTimer() {
        if (liveTimer != null && !liveTimer.isDisposed()) {
            liveTimer.dispose();
        }
    }


    /**
     * Asks for the room's recommended goods, using the "id" extra (0 when missing); the request is
     * dropped when the activity is destroyed and its result is handled by RecommendGoodsObserver.
     */
    private void loadRecommendGoods() {
        ArrayMap<String, Object> stringObjectArrayMap = new ArrayMap<>();
        stringObjectArrayMap.put("roomid", getIntent().getIntExtra("id", 0));
        RetrofitManager.getInstance().getApiLiveService()
                .getRecommendGoods(stringObjectArrayMap)
                .compose(applySchedulers())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new RecommendGoodsObserver(this));
    }

    /**
     * Fetches room details with the room id sent as a string; LivePushPortraitDetailObserver
     * receives the result.
     */
    final void loadRoomDetails() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("roomid", "" + getIntent().getIntExtra("id", 0));
        RetrofitManager.getInstance()
                .getApiLiveService()
                .getRoomDetails(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new LivePushPortraitDetailObserver(this));
    }

    /**
     * Sets the same pause options as setupPusherLeaveBackground but with the leave icon; because
     * onCreate calls it after initLiveViews, its bitmap is the pause image that stays in effect.
     */
    private void setupPusherLeaveIcon() {
        mLivePushConfig.setHomeOrientation(1);
        Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.icon_lecture_leave)).getBitmap();
        mLivePushConfig.setPauseImg(bitmap);
        // The two-int overload sets how long and at what frame rate the pause picture is pushed
        // while the pusher is paused.
        mLivePushConfig.setPauseImg(300, 5);
        mLivePushConfig.setPauseFlag(3);
        // Config changes reach the pusher only through setConfig, so it is applied after all
        // fields are set.
        mLivePusher.setConfig(mLivePushConfig);
        mLivePusher.setMirror(false);
    }

    /**
     * Creates the pusher before the beauty dialog and pause setup because both use it.
     */
    private void initLiveViews() {

        mLivePushConfig = new TXLivePushConfig();
        mLivePusher = new TXLivePusher(this);
        beautyDialog = new PortraitBeautyDialog(currentActivity, mLivePusher);
        setupPusherLeaveBackground();
        ImageLoadUtils.loadImage(iv_avatar, UserSession.getInstance().getPhotoUrl());
        tv_user_name.setText(UserSession.getInstance().getNickName());

        // The permission result goes to LivePushPermissionListener.
        com.mylhyl.acp.Acp.getInstance(currentActivity)
                .request(new AcpOptions.Builder()
                                .setPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                                .build()
                        , new LivePushPermissionListener(this));
        // Builds a local TIMMessage holding the platform notice and adds it as the first chat row
        // with type 4, the tip layout.
        TIMMessage timMessage = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        String msg = "直播提倡绿色直播,严谨涉政、涉恐、涉 黄、聚众闹事、返现等内容,网警24小时 巡查。请勿参与直播间非官方奖励活动、游 戏,切勿私下交易,以防受骗";
        elem.setText(msg);
        if (timMessage.addElement(elem) != 0) {
            LogUtils.log("sendMessage", "addElement failed");
            return;
        }
        // The adapter is created over this list after the tip row is added, so the notice is the
        // first row shown.
        chatMessages.add(new ChatModel(4, timMessage));
        chatAdapter = new ChatAdapter(chatMessages);
        recycler_view.setLayoutManager(new LinearLayoutManager(currentActivity));
        recycler_view.setAdapter(chatAdapter);

        // The scroll listener gets this activity so it can switch autoScrollEnabled and the unread
        // badge.
        recycler_view.addOnScrollListener(new ScrollListener(this));
    }

    private void setupPusherLeaveBackground() {
        mLivePushConfig.setHomeOrientation(1);
        Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.mipmap.bg_live_leave)).getBitmap();
        mLivePushConfig.setPauseImg(bitmap);
        mLivePushConfig.setPauseImg(300, 5);
        mLivePushConfig.setPauseFlag(3);
        mLivePusher.setConfig(mLivePushConfig);
        mLivePusher.setMirror(false);
    }

    Disposable onlineInfoSubscription;

    /**
     * Polls online info every 5 seconds, first after 5 seconds; each poll is a new request bound
     * to DESTROY, while the polling subscription itself is disposed in onDestroy and when a
     * broadcast ends.
     */
    final void startOnlineInfoPolling() {
        onlineInfoSubscription = Observable.interval(5, TimeUnit.SECONDS)
                .compose(applySchedulers())
                .subscribe(aLong -> {
                    ArrayMap<String, Object> stringObjectArrayMap = new ArrayMap<>();
                    stringObjectArrayMap.put("roomid", getIntent().getIntExtra("id", 0));
                    RetrofitManager.getInstance().getApiLiveService()
                            .liveOnlineInfo(stringObjectArrayMap)
                            .compose(applySchedulers())
                            .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                            .subscribe(new LiveOnlineInfoObserver(this));
                });
    }

    @Override
    public void onBackPressed() {
        // Once the end panel is shown, or before pushing has started, back leaves at once; only a
        // running broadcast asks for confirmation.
        if (ll_live_end.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        } else {
            if (!isLiving) {
                super.onBackPressed();
            } else {
                DialogUtil.showTwoButtonDialog(currentActivity,
                        "一大波观众正在赶来，确定要关闭直播？", "我要关闭", "等等他们",
                        new LivePushPortraitDialogListener(this));
            }
        }
    }

    @OnClick({R.id.iv_close, R.id.iv_shop, R.id.iv_share, R.id.iv_ticket, R.id.iv_camera_switch,
            R.id.iv_beauty, R.id.iv_shop_close, R.id.cl_shop_info, R.id.ll_live_end, R.id.iv_shut_up_list,
            R.id.tv_un_read_message, R.id.iv_return})
    public void onClick(View view) {
        // Ignores rapid repeated taps on any of the bound views.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_shop_close:
                cl_shop_info.setVisibility(View.GONE);
                break;
            case R.id.cl_shop_info:
                if (recommendGoods != null) {
                    // Type 1 opens a web page built from the base goods-detail URL plus
                    // correlationid; type 2 opens a course detail by id; other types do nothing.
                    switch (recommendGoods.commoditytype) {
                        case 1:
                            startActivity(new Intent(currentActivity, WebActivity.class)
                                    .putExtra("url", Contens.getBaseInfo().livegoodsdetailurl + recommendGoods.correlationid));
                            break;
                        case 2:
                            startActivity(NewClassDetailActivity.createIntent(currentActivity, "" + recommendGoods.id));
                            break;
                    }
                }
                break;
            case R.id.iv_close:
                onBackPressed();
                break;
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_camera_switch:
                mLivePusher.switchCamera();
                break;
            case R.id.iv_beauty:
                if (beautyDialog == null) {
                    return;
                }
                // Toggles the button's selected state on each tap that shows the dialog.
                view.setSelected(!view.isSelected());
                beautyDialog.show();
                break;
            case R.id.iv_ticket:
                // The ticket dialog's callback reopens the shop by clicking the shop button.
                new LivePortraitTicketDialog(currentActivity, () -> iv_shop.performClick()).show();
                break;
            case R.id.iv_shop:
                // Needs room details first; the tap is ignored until liveD is set.
                if (liveD == null) {
                    return;
                }
                new LivePortraitShopDialog(currentActivity, getIntent().getIntExtra("id", 0))
                        .show();
                break;
            case R.id.iv_share:
                if (UserSession.getInstance().requireLogin()) {
                    ShareDialog dialog = new ShareDialog(currentActivity, R.style.dialog_style,
                            getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
                    dialog.show();
                    // Live data is given to the dialog after it is shown.
                    dialog.setLiveData(liveD);
                }
                break;
            case R.id.tv_un_read_message:
                view.setVisibility(View.GONE);
                // Tapping the badge turns auto-scroll back on, clears the count and jumps to the
                // last chat row.
                autoScrollEnabled = true;
                unreadCount = 0;
                if (recycler_view != null) {
                    recycler_view.scrollToPosition(chatAdapter.getData().size() - 1);
                }
                break;
            case R.id.iv_shut_up_list:
                if (liveD == null) {
                    return;
                }
                // Passes the shared mute list, so the dialog sees the same list instance held
                // here.
                new LivePortraitShutUpDialog(currentActivity, liveD.imgroupid, mShutUpUserIds)
                        .show();
                break;

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_push_portrait);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        adjustStatusBarPlaceholder();

        // Disposes any earlier speed timer before creating a new one.
        cancelNetSpeedTimer();
        netSpeedTimer = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(aLong -> tv_net_speed.setText(NetWorkStatus.getNetSpeed()));
        // Pauses other media playback so it does not compete with the microphone and speaker.
        PlaybackController.getInstance().pauseIfPlaying();
        initLiveViews();
        setupPusherLeaveIcon();
        // The chosen orientation is sent as screentype 1 for portrait and 2 for landscape;
        // LivePushPortraitResultObserver handles the reply with that choice.
        liveTypeDialog = new LiveTypeSelectedDialog(currentActivity, isVertically -> {
            ArrayMap<String, Object> stringObjectArrayMap = new ArrayMap<>();
            stringObjectArrayMap.put("roomid", getIntent().getIntExtra("id", 0));
            stringObjectArrayMap.put("screentype", isVertically ? 1 : 2);
            RetrofitManager.getInstance().getApiLiveService()
                    .editLiveRoom(stringObjectArrayMap)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                    .subscribe(new LivePushPortraitResultObserver(this, isVertically));
        });
        liveTypeDialog.show();

    }


    @Override
    public void onDestroy() {

        // Unregisters the receiver and the message listener before disposing timers so no callback
        // reaches the view after destruction.
        NetWorkStatus.unregister(currentActivity, myReceiver);
        TIMManager.getInstance().removeMessageListener(this);
        cancelWatchTimer();
        cancelNetSpeedTimer();
        if (onlineInfoSubscription != null && !onlineInfoSubscription.isDisposed()) {
            onlineInfoSubscription.dispose();
        }

        if (liveTimer != null && !liveTimer.isDisposed()) {
            liveTimer.dispose();
        }
        if (watchTimer != null && !watchTimer.isDisposed()) {
            watchTimer.dispose();
        }
        super.onDestroy();
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        LogUtils.log("onNewMessages", "elem type: " + list.toString());
        for (TIMMessage msg : list) {
            if (msg.getConversation().getType() != TIMConversationType.Group) {
                return false;
            }
            for (int i = 0; i < msg.getElementCount(); i++) {
                TIMElem elem = msg.getElement(i);
                TIMElemType elemType = elem.getType();

                // Only messages from this room's IM group are shown; this reads liveD, so room
                // details must already be loaded.
                if (TextUtils.equals(msg.getConversation().getPeer(), liveD.imgroupid)) {
                    if (elemType == TIMElemType.Text) {
                        ChatModel chat = new ChatModel(3, msg);
                        chatAdapter.addData(chat);

                        // If auto-scroll is off or the list is gone, the badge counts instead; for
                        // example, 100 unread messages show "99+新消息".
                        if (recycler_view != null && autoScrollEnabled) {
                            recycler_view.scrollToPosition(chatAdapter.getData().size() - 1);
                        } else {
                            tv_un_read_message.setVisibility(View.VISIBLE);
                            unreadCount++;
                            tv_un_read_message.setText(unreadCount > 99 ? "99+新消息" : unreadCount + "新消息");
                        }
                    } else if (elemType == TIMElemType.Custom) {
                        TIMCustomElem customElem = (TIMCustomElem) elem;
                        String json = new String(customElem.getData());
                        // Custom element data is read as JSON into CustomMessageModel; MsgType
                        // selects the action.
                        CustomMessageModel customMessageModel = new Gson().fromJson(json, CustomMessageModel.class);
                        switch (customMessageModel.MsgType) {
                            case 1:
                                // Content "1" announces a recommended product and loads it; "0"
                                // hides the goods card; other values are ignored.
                                if (TextUtils.equals(customMessageModel.Content, "1")) {
                                    customMessage = customMessageModel;
                                    loadRecommendGoods();

                                }
                                else if (TextUtils.equals(customMessageModel.Content, "0")) {
                                    cl_shop_info.setVisibility(View.GONE);
                                }

                                break;
                            case 2:
                                // MsgType 2 adds one floating heart; other types are ignored.
                                flutter_layout.addHeart();
                                break;
                        }
                    }
                }
            }
        }
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses only while live, so the pause picture is pushed while the app is in the
        // background.
        if (mLivePusher != null && isLiving) {
            mLivePusher.pausePusher();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mLivePusher != null && isLiving) {
            mLivePusher.resumePusher();
        }
    }

    /**
     * Reports the room status to the server, 3 when starting and 2 when ending, with the viewer
     * count; does nothing before room details load. LivePushObserver gets the same flag.
     */
    void updateLiveStatus(boolean start) {
        if (liveD == null) {
            return;
        }
        int status = start ? 3 : 2;

        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("roomid", liveD.roomid);
        arrayMap.put("status", status);
        arrayMap.put("uv", viewerCount);
        RetrofitManager.getInstance()
                .getApiLiveService()
                .editLiveStatus(arrayMap)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new LivePushObserver(this, start));
    }

    /**
     * Every request in this activity reads the room id from the "id" extra put here.
     */
    public static Intent getStartIntent(Context mContext, int roomId) {
        return new Intent(mContext, LivePushPortraitActivity.class)
                .putExtra("id", roomId);
    }


    /**
     * Maps chat row types to layouts: 3 for user messages, 2 for join notices, 4 for the tip row,
     * which convert leaves as inflated.
     */
    class ChatAdapter extends BaseMultiItemQuickAdapter<ChatModel, BaseViewHolder> {

        public ChatAdapter(List<ChatModel> data) {
            super(data);
            addItemType(3, R.layout.item_chat_message_portrait);
            addItemType(2, R.layout.item_chat_notify_portrait);
            addItemType(4, R.layout.item_chat_tip);
        }

        @Override
        protected void convert(BaseViewHolder helper, ChatModel item) {
            switch (item.getItemType()) {
                case 2:
                    // Join rows read the nickname from the row's user profile.
                    helper.setText(R.id.tv_desc, item.getTimUserProfile().getNickName() + "进入了直播间");
                    break;
                case 3:
                    TIMMessage timMessage = item.getTimMessage();
                    // The sender's profile is fetched asynchronously; MuteUserCallback gets the
                    // holder to fill the row.
                    timMessage.getSenderProfile(new MuteUserCallback(this, helper));
                    // Each text element overwrites tv_message, so with several text elements only
                    // the last one shows.
                    for (int i = 0; i < timMessage.getElementCount(); i++) {
                        TIMElem elem = timMessage.getElement(i);
                        TIMElemType elemType = elem.getType();
                        if (elemType == TIMElemType.Text) {
                            TIMTextElem textElem = (TIMTextElem) elem;
                            helper.setText(R.id.tv_message, textElem.getText());
                        }
                    }
                    break;
            }
        }
    }

    void startPushing(boolean isRefresh) {
        // Starts pushing to the room's push URL; when startPusher returns -5 no push listener is
        // attached, so no push events arrive here.
        if (mLivePusher.startPusher(liveD.pushurl) != -5) {
            mLivePusher.setPushListener(new LivePushListener(this, isRefresh));
        }
    }

    /**
     * With start true only the stream stops, allowing a restart; with false it also stops the
     * camera preview and live timer, copies the final duration to the end panel, shows that panel
     * and stops online-info polling.
     */
    void stopPushing(boolean start) {
        mLivePusher.stopPusher();
        isLiving = false;
        if (!start) {
            mLivePusher.stopCameraPreview(true);
            cancelLiveTimer();
            tv_live_time_finished.setText(tv_live_time.getText().toString());
            ll_live_end.setVisibility(View.VISIBLE);
            if (onlineInfoSubscription != null && !onlineInfoSubscription.isDisposed()) {
                onlineInfoSubscription.dispose();
            }
        }
    }
}
