/*
 * Runs the overlay of a portrait live room on top of a video player owned by the host activity. It
 * parses the room details from the fragment arguments, sets up the chat list, the input box, the
 * seek bar and the clickable controls, and starts polling the online-info API. loadData registers
 * the fragment with the TIM SDK, and onNewMessages then feeds text from the room's group into the
 * chat list. Custom JSON messages in that group show or hide the goods card and add hearts. Fields
 * such as liveDetail, player and chatAdapter are set in initView and then read by the listeners,
 * the click handler and the callbacks; onDestroy unregisters the fragment and stops both timers.
 */
package com.lansatro.pharos.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.hjq.toast.ToastUtils;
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
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.LiveDetailPortraitActivity;
import com.lansatro.pharos.activity.NewClassDetailActivity;
import com.lansatro.pharos.activity.WebActivity;
import com.lansatro.pharos.base.BaseFragment;
import com.lansatro.pharos.dialog.LivePortraitDetailDialog;
import com.lansatro.pharos.dialog.LivePortraitShopDialog;
import com.lansatro.pharos.dialog.LivePortraitTicketDialog;
import com.lansatro.pharos.dialog.ShareDialog;
import com.lansatro.pharos.model.ChatModel;
import com.lansatro.pharos.model.CustomMessageModel;
import com.lansatro.pharos.model.LiveDetailModel;
import com.lansatro.pharos.model.RecommendGoodsModel;
import com.lansatro.pharos.net.Contens;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.DialogUtil;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.KeyboardUtils;
import com.lansatro.pharos.utils.LogUtils;
import com.lansatro.pharos.utils.TaggedValue;
import com.lansatro.pharos.utils.TimeFormatUtil;
import com.lansatro.pharos.utils.UserSession;
import com.lansatro.pharos.view.SpanText;
import com.lansatro.pharos.view.player.CustomLivePortraitPlayer;
import com.lansatro.pharos.view.tiktok_like.FlutteringLayout;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * function: 竖屏直播播放页面
 */
public class LivePortraitDetailFragment extends BaseFragment implements TIMMessageListener {
    /**
     * ButterKnife binds each of these fields to the view with the matching id in the inflated
     * layout, and they stay null until binding has run.
     */
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_watch_num)
    TextView tv_watch_num;
    @BindView(R.id.ll_seek)
    LinearLayout ll_seek;
    @BindView(R.id.seek_bar)
    SeekBar seek_bar;
    @BindView(R.id.iv_play_status)
    ImageView iv_play_status;
    @BindView(R.id.tv_play_times)
    TextView tv_play_times;
    @BindView(R.id.tv_total_times)
    TextView tv_total_times;
    @BindView(R.id.tv_speed)
    TextView tv_speed;
    /**
     * Shows likeCount, which the like button raises locally on each tap.
     */
    @BindView(R.id.tv_like_count)
    TextView tv_like_count;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    /**
     * Label counting the messages that arrive while auto-scroll is off; tapping it jumps to the
     * newest message.
     */
    @BindView(R.id.tv_un_read_message)
    TextView tv_un_read_message;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.iv_send)
    ImageView iv_send;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.cl_shop_info)
    ConstraintLayout cl_shop_info;
    @BindView(R.id.iv_shop_img)
    ImageView iv_shop_img;
    @BindView(R.id.iv_shop)
    ImageView iv_shop;
    @BindView(R.id.tv_shop_title)
    TextView tv_shop_title;
    @BindView(R.id.tv_shop_price)
    TextView tv_shop_price;
    /**
     * Visibility is decided only by updatePlaceholderVisibility, from the login state and the
     * room's type and appointment flag.
     */
    @BindView(R.id.view_place_holder)
    View view_place_holder;
    /**
     * Adds a heart both for a local like tap and for each incoming custom message with MsgType 2.
     */
    @BindView(R.id.flutter_layout)
    FlutteringLayout flutter_layout;

    /**
     * Wraps chatMessages and is created near the end of initView; the message listener and the
     * unread label use it afterwards.
     */
    ChatAdapter chatAdapter;
    /**
     * Reset to 0 when the list settles after a drag or when the unread label is tapped.
     */
    int unreadCount;
    /**
     * Backing list of the adapter; its first entry is the locally built tip message of type
     * CHAT_TIP.
     */
    List<ChatModel> chatMessages = new ArrayList<>();
    /**
     * Cleared while the user drags the list, so new messages raise the unread count instead of
     * moving the list.
     */
    boolean autoScroll = true;
    /**
     * Cycled by the speed button through index modulo 4, so it must keep exactly four entries.
     */
    float[] playbackSpeeds = {1.0f, 1.25f, 1.5f, 2.0f};
    int speedIndex = 0;
    /**
     * Player owned by LiveDetailPortraitActivity; this fragment only controls it.
     */
    CustomLivePortraitPlayer player;

    /**
     * Both tickers are disposed in onDestroy; progressDisposable is also replaced each time
     * startProgressUpdates runs.
     */
    Disposable progressDisposable, onlineInfoDisposable;

    /**
     * Holds the last custom message with MsgType 1 and Content "1", stored just before the goods
     * are reloaded.
     */
    CustomMessageModel customMessage;
    /**
     * Read when the goods card is tapped; the tap does nothing while this is null.
     */
    RecommendGoodsModel recommendGoods;

    /**
     * Target of both text and like messages; while it is null a text send shows a toast and a like
     * message is silently dropped.
     */
    TIMConversation conversation;

    public LiveDetailModel liveDetail;
    /**
     * Raised before display on every like tap, whether or not the like request succeeds.
     */
    public int likeCount;

    /**
     * Gives group events to a GroupTipsListener that holds this fragment; loadData passes the
     * config to TIMManager.
     */
    TIMUserConfig userConfig = new TIMUserConfig()
            .setGroupEventListener(new GroupTipsListener(this));

    @Override
    protected View createContentView() {
        return LayoutInflater.from(activity).inflate(R.layout.fragment_live_protrait_detail, null);
    }

    @Override
    protected void loadData() {
        super.loadData();

        // The user config and message listener are set before the user signature is fetched, so
        // the listener is already in place when the callback continues the login.
        TIMManager.getInstance().setUserConfig(userConfig);
        TIMManager.getInstance().addMessageListener(this);

        // The result of the fetch goes to LivePortraitLoginCallback, which is given this fragment.
        UserSession.getInstance().fetchUserSig(new LivePortraitLoginCallback(this));
    }

    @Override
    protected void initView() {
        super.initView();

        // The arguments must hold a "live_detail" JSON string, because the next lines dereference
        // the parsed model without a null check.
        liveDetail = new Gson().fromJson(getArguments().getString("live_detail"), LiveDetailModel.class);
        ImageLoadUtils.loadImage(iv_avatar, liveDetail.photo);
        tv_user_name.setText(liveDetail.name);
        updatePlaceholderVisibility();

        // The cast requires the host to be LiveDetailPortraitActivity.
        player = ((LiveDetailPortraitActivity) activity).custom_live_video_player;

        // Status 2 switches the overlay to recorded playback: input and chat are hidden, the seek
        // row is shown, and the share button's bottom margin becomes 70dp.
        if (liveDetail.status == 2) {//是录播
            et_input.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) iv_share.getLayoutParams();
            lp.bottomMargin = DensityUtils.dp2px(activity, 70);
            ll_seek.setVisibility(View.VISIBLE);
            recycler_view.setVisibility(View.GONE);
        }

        // The unread label is given the input box's current width.
        ViewGroup.LayoutParams lp = tv_un_read_message.getLayoutParams();
        lp.width = et_input.getWidth();
        tv_un_read_message.setLayoutParams(lp);

        startOnlinePolling();

        // The tip is built locally as a chat entry and never sent; if adding its element fails,
        // the early return also skips the adapter, the listeners, EventBus registration and the
        // goods request.
        TIMMessage message = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText("直播提倡绿色直播,严谨涉政、涉恐、涉 黄、聚众闹事、返现等内容,网警24小时 巡查。请勿参与直播间非官方奖励活动、游 戏,切勿私下交易,以防受骗");
        if (message.addElement(elem) != 0) {
            LogUtils.log("sendMessage", "addElement failed");
            return;
        }
        ChatModel chatModel = new ChatModel(ChatAdapter.CHAT_TIP, message);
        chatMessages.add(chatModel);
        chatAdapter = new ChatAdapter(chatMessages);
        recycler_view.setLayoutManager(new LinearLayoutManager(activity));
        recycler_view.setAdapter(chatAdapter);
        recycler_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The states are RecyclerView's constants: 1 is dragging and 0 is idle.
                super.onScrollStateChanged(recyclerView, newState);
                // 拖动状态
                if (newState == 1) {
                    autoScroll = false;
                }
                // 滚动结束状态
                if (newState == 0) {
                    autoScroll = true;
                    tv_un_read_message.setVisibility(View.GONE);
                    unreadCount = 0;
                    tv_un_read_message.setText("");
                }
            }
        });
        // The keyboard send action takes the same path as the send icon; blank input is consumed
        // without a send, and a logged-out user is sent to login.
        et_input.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEND:
                    if (TextUtils.isEmpty(et_input.getText().toString().trim())) {
                        return true;
                    }
                    KeyboardUtils.hideKeyboard(activity);
                    if (UserSession.getInstance().isLoggedIn()) {
                        String content = textView.getText().toString().trim();
                        try {
                            sendTextMessage(content);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        ToastUtils.show("请先进行登录");
                        UserSession.getInstance().gotoLogin();
                    }
                    return true;
            }
            return false;
        });
        // The icon follows the untrimmed text, so input of only spaces shows the selected icon
        // even though a send would be ignored.
        et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    iv_send.setImageResource(R.drawable.ic_send_unselected);
                } else {
                    iv_send.setImageResource(R.drawable.ic_send_selected);
                }
            }
        });

        // All three callbacks act only in recorded mode (status 2); seek bar progress is in
        // seconds, so a user drag to 90 seeks to 90000 ms.
        seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (liveDetail.status != 2) return;
                if (fromUser) {
                    int newPosition = progress * 1000;
                    player.seekTo(newPosition);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (liveDetail.status != 2) return;
                // Playback is paused while the thumb is held and resumed when it is released.
                player.onVideoPause();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (liveDetail.status != 2) return;
                player.onVideoResume();
            }
        });

        // EventBus throws if the same subscriber registers twice, so the registration is guarded
        // in case initView runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The goods card is loaded only for rooms that are not recorded.
        if (liveDetail.status != 2) {
            loadRecommendGoods();
        }
    }

    /**
     * Logged out always shows the placeholder; when logged in, types 0 and 2 hide it, type 1 hides
     * it only once appointmentstatus is true, and any other type leaves it unchanged.
     */
    private void updatePlaceholderVisibility() {
        if (!UserSession.getInstance().isLoggedIn()) {
            view_place_holder.setVisibility(View.VISIBLE);
        } else {
            switch (liveDetail.type) {
                case 0:
                case 2:
                    view_place_holder.setVisibility(View.GONE);
                    break;
                case 1:
                    view_place_holder.setVisibility(liveDetail.appointmentstatus ? View.GONE : View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Requests the room's recommended goods by roomid; the response goes to
     * RecommendGoodsObserver, and the request is cut off when the fragment is destroyed.
     */
    private void loadRecommendGoods() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("roomid", liveDetail.roomid);
        RetrofitManager.getInstance().getApiLiveService().getRecommendGoods(params)
                .compose(applySchedulers())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), FragmentEvent.DESTROY))
                .subscribe(new RecommendGoodsObserver(LivePortraitDetailFragment.this));
    }

    /**
     * The first tick comes after 5 seconds, and each tick sends a new online-info request for the
     * room to LivePortraitOnlineInfoObserver; the interval itself is disposed in onDestroy.
     */
    private void startOnlinePolling() {
        onlineInfoDisposable = Observable.interval(5, TimeUnit.SECONDS)
                .compose(applySchedulers())
                .subscribe(aLong -> {
                    ArrayMap<String, Object> params = new ArrayMap<>();
                    params.put("roomid", liveDetail.roomid);
                    RetrofitManager.getInstance().getApiLiveService().liveOnlineInfo(params)
                            .compose(applySchedulers())
                            .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), FragmentEvent.DESTROY))
                            .subscribe(new LivePortraitOnlineInfoObserver(LivePortraitDetailFragment.this));
                });
    }

    /**
     * Seek bar values are whole seconds: a duration of 125400 ms gives a max of 125, and a saved
     * position of 30500 ms seeks the player to 30500 and sets the progress to 30.
     */
    public void startProgressUpdates() {
        iv_play_status.setSelected(true);
        seek_bar.setMax((player.getDuration() / 1000));
        player.seekTo(activity.getIntent().getIntExtra("currentPositionWhenPlaying", 0));
        seek_bar.setProgress(activity.getIntent().getIntExtra("currentPositionWhenPlaying", 0) / 1000);

        // The previous ticker is disposed first, so repeated calls never leave two tickers
        // updating the labels.
        if (progressDisposable != null && !progressDisposable.isDisposed()) {
            progressDisposable.dispose();
        }

        progressDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .compose(applySchedulers())
                .subscribe(aLong -> {
                    // Positions are converted from milliseconds to whole seconds before
                    // formatting.
                    tv_play_times.setText(TimeFormatUtil.formatDuration((long) (player.getCurrentPositionWhenPlaying() / 1000)));
                    tv_total_times.setText(TimeFormatUtil.formatDuration((long) (player.getDuration() / 1000)));
                });
    }

    public void onPlaybackReset() {

    }

    /**
     * Handles every clickable control in the overlay, one case per view id.
     */
    @OnClick({R.id.iv_share, R.id.iv_shop, R.id.tv_speed, R.id.tv_un_read_message, R.id.iv_send,
            R.id.iv_detail, R.id.iv_ticket, R.id.cl_like, R.id.iv_shop_close, R.id.iv_close,
            R.id.cl_shop_info, R.id.iv_play_status})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                if (liveDetail == null) {
                    return;
                }
                ShareDialog shareDialog = new ShareDialog(activity, R.style.dialog_style, getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
                shareDialog.setLiveData(liveDetail);
                shareDialog.show();
                break;
            // Each tap moves to the next speed and wraps: from index 3 (2.0x) the next tap gives
            // index 4, and 4 % 4 = 0 selects 1.0x again.
            case R.id.tv_speed:
                speedIndex++;
                player.setSpeed(playbackSpeeds[speedIndex % 4]);
                tv_speed.setText(playbackSpeeds[speedIndex % 4] + "x");
                break;
            // The selected state means playing, as set in startProgressUpdates, so each tap pauses
            // or resumes and flips it.
            case R.id.iv_play_status:
                if (iv_play_status.isSelected()) {
                    player.onVideoPause();
                    iv_play_status.setSelected(false);
                } else {
                    player.onVideoResume();
                    iv_play_status.setSelected(true);
                }

                break;
            // Hides the label, clears the count and turns auto-scroll back on before jumping to
            // the last message.
            case R.id.tv_un_read_message:
                view.setVisibility(View.GONE);
                autoScroll = true;
                unreadCount = 0;
                if (recycler_view != null) {
                    recycler_view.scrollToPosition(chatAdapter.getData().size() - 1);
                }
                break;
            case R.id.iv_send:
                if (TextUtils.isEmpty(et_input.getText().toString().trim())) {
                    return;
                }
                KeyboardUtils.hideKeyboard(activity);
                if (UserSession.getInstance().isLoggedIn()) {
                    String content = et_input.getText().toString().trim();
                    try {
                        sendTextMessage(content);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.show("请先进行登录");
                    UserSession.getInstance().gotoLogin();
                }
                break;
            case R.id.iv_detail:
                if (liveDetail == null) {
                    return;
                }
                LivePortraitDetailDialog dialog = new LivePortraitDetailDialog(activity, liveDetail);
                dialog.show();
                break;
            // Confirming in the ticket dialog clicks the shop icon, which opens the shop dialog.
            case R.id.iv_ticket:
                LivePortraitTicketDialog ticketDialog = new LivePortraitTicketDialog(activity, () -> {
                    iv_shop.performClick();
                });
                ticketDialog.show();
                break;
            case R.id.iv_shop:
                // The shop dialog is built from the room id alone.
                LivePortraitShopDialog shopDialog = new LivePortraitShopDialog(activity, liveDetail.roomid);
                shopDialog.show();
                break;
            case R.id.iv_shop_close:
                cl_shop_info.setVisibility(View.GONE);
                break;
            // The like request is sent without handling its result, while the count, the heart and
            // the like message to the group are updated at once; ykid comes from the "visitorId"
            // intent extra.
            case R.id.cl_like:
                ArrayMap<String, Object> params = new ArrayMap<>();
                params.put("roomid", liveDetail.roomid);
                params.put("ykid", activity.getIntent().getStringExtra("visitorId"));
                RetrofitManager.getInstance()
                        .getApiLiveService()
                        .liveLike(params)
                        .compose(applySchedulers())
                        .subscribe(result -> {
                        }, Throwable::printStackTrace);

                tv_like_count.setText(++likeCount + "");
                flutter_layout.addHeart();

                sendLikeMessage();

                break;
            // Tapping the card with no goods loaded does nothing, and a user who is not logged in
            // stops at requireLogin.
            case R.id.cl_shop_info:
                if (recommendGoods == null) {
                    return;
                }

                if (!UserSession.getInstance().requireLogin()) return;
                // Type 1 opens the goods detail page in a WebActivity (base URL plus
                // correlationid), type 2 opens the class detail for the goods id, and any other
                // type does nothing.
                switch (recommendGoods.commoditytype) {
                    case 1:
                        Intent webIntent = new Intent(activity, WebActivity.class);
                        webIntent.putExtra("url", Contens.getBaseInfo().livegoodsdetailurl + recommendGoods.correlationid);
                        startActivity(webIntent);
                        break;
                    case 2:
                        startActivity(NewClassDetailActivity.createIntent(activity, recommendGoods.id + ""));
                        break;
                }
                break;
            case R.id.iv_close:
                // Asks the user to confirm leaving; LivePortraitBackListener handles the buttons.
                DialogUtil.showTwoButtonDialog(activity, "确定要退出直播间？", "取消", "确定", new LivePortraitBackListener(this));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Undoes the EventBus and message-listener registrations made in initView and loadData,
        // then stops both tickers.
        EventBus.getDefault().unregister(this);
        TIMManager.getInstance().removeMessageListener(this);

        if (onlineInfoDisposable != null && !onlineInfoDisposable.isDisposed()) {
            onlineInfoDisposable.dispose();
        }

        if (progressDisposable != null && !progressDisposable.isDisposed()) {
            progressDisposable.dispose();
        }
    }

    /**
     * Codes 25 and 81 mark the room as booked and hide the placeholder for type 1; code 21 reruns
     * loadData, repeating the IM config, listener and signature fetch, and then refreshes the
     * placeholder.
     */
    @Subscribe
    public void onEvent(TaggedValue value) {
        switch (value.code) {
            case 25:
            case 81:
                liveDetail.appointmentstatus = true;
                updatePlaceholderVisibility();
                break;
            case 21:
                loadData();
                updatePlaceholderVisibility();
                break;
        }
    }

    /**
     * Every element of each group message is checked, and only the room's own group affects the
     * overlay.
     */
    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        LogUtils.log("onNewMessages", "elem type: " + list.toString());
        for (TIMMessage message : list) {
            // A message outside a group conversation is skipped, and the scan goes on with the
            // later messages in the same batch.
            if (message.getConversation().getType() != TIMConversationType.Group) {
                continue;
            }
            for (int i = 0; i < message.getElementCount(); i++) {
                TIMElem elem = message.getElement(i);
                TIMElemType type = elem.getType();

                // Only messages whose peer equals the room's imgroupid are used; messages from
                // other groups are skipped.
                if (TextUtils.equals(message.getConversation().getPeer(), liveDetail.imgroupid)) {
                    if (type == TIMElemType.Text) {
                        ChatModel chatModel = new ChatModel(ChatAdapter.CHAT_MESSAGE, message);
                        chatAdapter.addData(chatModel);

                        // When auto-scroll is on the list follows the newest message; otherwise
                        // the label shows the count, capped so that a 100th unread message shows
                        // the 99+ text.
                        if (recycler_view != null && autoScroll) {
                            recycler_view.scrollToPosition(chatAdapter.getData().size() - 1);
                        } else {
                            tv_un_read_message.setVisibility(View.VISIBLE);
                            unreadCount++;
                            tv_un_read_message.setText(unreadCount > 99 ? "99+条新消息" : unreadCount + "条新消息");
                        }
                    } else if (type == TIMElemType.Custom) {
                        // The payload bytes are decoded with the platform default charset;
                        // malformed JSON or a null result skips to the next element.
                        TIMCustomElem customElem = (TIMCustomElem) elem;
                        String customMessageRaw = new String(customElem.getData());
                        CustomMessageModel customMessage;
                        try {
                            customMessage = new Gson().fromJson(customMessageRaw, CustomMessageModel.class);
                        } catch (JsonSyntaxException e) {
                            continue;
                        }
                        if (customMessage == null) {
                            continue;
                        }
                        // MsgType 1 with Content "1" stores the message and reloads the goods
                        // card, Content "0" hides the card, and other contents do nothing; MsgType
                        // 2 adds a heart, and other types are ignored.
                        switch (customMessage.MsgType) {
                            case 1:
                                if (TextUtils.equals(customMessage.Content, "1")) {
                                    this.customMessage = customMessage;
                                    loadRecommendGoods();
                                } else if (TextUtils.equals(customMessage.Content, "0")) {
                                    cl_shop_info.setVisibility(View.GONE);
                                }
                                break;
                            case 2:
                                flutter_layout.addHeart();
                                break;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Multi-type adapter in which each ChatModel's item type selects its row layout; the three
     * constants must match the types passed to ChatModel.
     */
    class ChatAdapter extends BaseMultiItemQuickAdapter<ChatModel, BaseViewHolder> {
        public static final int CHAT_MESSAGE = 3;
        public static final int CHAT_NOTIFY = 2;
        public static final int CHAT_TIP = 4;

        public ChatAdapter(List<ChatModel> data) {
            super(data);

            addItemType(CHAT_MESSAGE, R.layout.item_chat_message_portrait);
            addItemType(CHAT_NOTIFY, R.layout.item_chat_notify_portrait);
            addItemType(CHAT_TIP, R.layout.item_chat_tip);
        }

        @Override
        protected void convert(BaseViewHolder helper, ChatModel item) {
            switch (item.getItemType()) {
                case CHAT_NOTIFY:
                    // Notify rows show the sender's nickname followed by the fixed
                    // entered-the-room text.
                    helper.setText(R.id.tv_desc, item.getTimUserProfile().getNickName() + "进入了直播间");
                    break;
                case CHAT_MESSAGE:
                    // The builder starts empty, the sender profile is requested through
                    // UserProfileCallback with this adapter and the builder, and each text element
                    // is appended in white and written into tv_message.
                    SpanText.Builder text = SpanText.create("");
                    TIMMessage timMessage = item.getTimMessage();
                    timMessage.getSenderProfile(new UserProfileCallback(this, text));

                    for (int i = 0; i < timMessage.getElementCount(); i++) {
                        TIMElem elem = timMessage.getElement(i);
                        if (elem.getType() == TIMElemType.Text) {
                            text.append(((TIMTextElem) elem).getText());
                            text.setForegroundColor(ContextCompat.getColor(mContext, R.color.white));
                            text.into((TextView) helper.getView(R.id.tv_message));
                        }
                    }
                    break;
                // Tip rows use a static layout, so there is nothing to bind.
                case CHAT_TIP:
                    break;
            }
        }
    }

    /**
     * 发送文本消息
     */
    private void sendTextMessage(@NonNull String text) {
        // The message is only sent here and is not added to the local list; it is dropped on a
        // fast repeat click, on empty text, on an element failure, or when no conversation exists
        // yet, and ChatMessageSendCallback gets the result.
        if (isFastClick()) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            ToastUtils.show("请输入文本消息");
            return;
        }
        TIMMessage message = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        if (message.addElement(elem) != 0) {
            LogUtils.log("sendMessage", "addElement failed");
            return;
        }

        if (conversation == null) {
            ToastUtils.show("发送失败，请稍后重试");
            return;
        }
        conversation.sendMessage(message, new ChatMessageSendCallback(this));
    }

    /**
     * Sends a custom message with MsgType 2 and empty content as JSON bytes; receivers in the
     * group add a heart for it in onNewMessages.
     */
    private void sendLikeMessage() {
        TIMMessage message = new TIMMessage();

        CustomMessageModel custom = new CustomMessageModel(2, "");
        String extString = new Gson().toJson(custom);

        TIMCustomElem elem = new TIMCustomElem();

        elem.setData(extString.getBytes());
        elem.setDesc("this is one custom message");

        if (message.addElement(elem) != 0) {
            return;
        }

        // With no conversation the like message is skipped silently, while the local count and
        // heart were already updated by the caller.
        if (conversation != null) {
            conversation.sendMessage(message, new ImMessageCallback(this));
        }
    }
}
