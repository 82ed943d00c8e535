/*
 * Runs the chat panel of a live room: it parses the room's details from the fragment arguments,
 * lists past chat pages fetched over Retrofit, appends incoming group text messages from the
 * instant-messaging SDK, and sends the user's text into the room's conversation. loadData installs
 * the group-event config and registers this fragment as message listener on TIMManager, then
 * starts the user-signature fetch; onDestroy removes these registrations. onNewMessages uses
 * chatAdapter and liveDetail, which initView creates. autoScroll and unreadCount are shared by the
 * scroll listener, the unread-badge click and onNewMessages. EventBus events re-run setup or set
 * appointmentstatus and refresh the overlay placed over the chat.
 */
package com.lansatro.pharos.fragment;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMGroupEventListener;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseFragment;
import com.lansatro.pharos.model.ChatListModel;
import com.lansatro.pharos.model.ChatModel;
import com.lansatro.pharos.model.LiveDetailModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.DialogUtil;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.KeyboardUtils;
import com.lansatro.pharos.utils.LogUtils;
import com.lansatro.pharos.utils.TaggedValue;
import com.lansatro.pharos.utils.UserSession;
import com.lansatro.pharos.view.SpanText;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 描述：    直播聊天Fragment
 */

public class LivingChatFragment extends BaseFragment implements TIMMessageListener {
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.view_place_holder)
    View view_place_holder;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srl_refresh;
    @BindView(R.id.fl_chat)
    FrameLayout fl_chat;
    @BindView(R.id.tv_un_read_message) TextView tv_un_read_message;

    ChatMessageAdapter chatAdapter;

    public LiveDetailModel liveDetail;
    /**
     * sendTextMessage dereferences this without a check, so it must be assigned before the first
     * send.
     */
    TIMConversation conversation;

    /**
     * The adapter is built over this list, so rows added through chatAdapter land here.
     */
    List<ChatModel> chatMessages = new ArrayList<>();

    /**
     * Kept as a field so onDestroy can clear its group listener; each tips event is logged and
     * then handled by a fresh LivingChatGroupEventListener built around this fragment.
     */
    TIMUserConfig userConfig = new TIMUserConfig()
            .setGroupEventListener(new TIMGroupEventListener() {
                @Override
                public void onGroupTipsEvent(TIMGroupTipsElem elem) {
                    LogUtils.log("TIMelem", "type:" + elem.getTipsType() +
                                    "\nuser:" + elem.getUserList() +
                                    "\nGroupId:" + elem.getGroupId()
                    );
                    new LivingChatGroupEventListener(LivingChatFragment.this).onGroupTipsEvent(elem);
                }
            });
    /**
     * autoScroll is true while the list rests at its last row, so new messages scroll into view;
     * unreadCount counts messages that arrived while it was false.
     */
    boolean autoScroll = true;
    int unreadCount;

    @Override
    protected View createContentView() {
        return LayoutInflater.from(activity).inflate(R.layout.fragment_live_chat, null);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The config and the message listener are registered before the signature fetch starts;
        // its result is handled by LivingChatLoginCallback.
        TIMManager.getInstance().setUserConfig(userConfig);

        TIMManager.getInstance().addMessageListener(this);
        UserSession.getInstance().fetchUserSig(new LivingChatLoginCallback(this));
    }

    @Override
    protected void initView() {
        super.initView();
        // Parsed first because refreshPlaceHolder and the status checks below read liveDetail.
        liveDetail = new Gson().fromJson(getArguments().getString("live_detail"), new TypeToken<LiveDetailModel>() {
        }.getType());
        refreshPlaceHolder();


        srl_refresh.e(false);
        srl_refresh.f(false);
        chatAdapter = new ChatMessageAdapter(chatMessages);
        recycler_view.setLayoutManager(new LinearLayoutManager(activity));
        recycler_view.setAdapter(chatAdapter);
        recycler_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Example: with 10 rows (total 9), an idle list whose last visible row is 9 sets
                // autoScroll and hides the badge; a last visible row of 6, or the settling state
                // even at row 9, clears autoScroll and leaves the badge as it is.
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) { //避免layoutManager不对
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int last = manager.findLastVisibleItemPosition();
                    int total = manager.getItemCount() - 1;
                    autoScroll = last == total && (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING);
                    if (!autoScroll) return;
                    unreadCount = 0;
                    tv_un_read_message.setVisibility(View.GONE);
                }
            }
        });
        // Only statuses 1 and 2 load history; status 2 hides fl_chat and turns on paging, while
        // status 1 shows fl_chat and loads one page.
        if (liveDetail.status == 2 || liveDetail.status == 1) {
            fl_chat.setVisibility(liveDetail.status == 2 ? View.GONE : View.VISIBLE);
            loadChatList();
            if (liveDetail.status == 2) {
                srl_refresh.e(true);
                srl_refresh.setOnLoadMoreListener((com.scwang.smartrefresh.layout.b.b_2) refreshLayout -> {
                    // Each load-more asks for the next page; the error path in loadChatList steps
                    // pageNum back.
                    pageNum++;
                    loadChatList();
                });
            }
        }

        // Only the IME send action is handled; returning false for other actions leaves them to
        // the default handling. Any exception from sending is caught and only printed.
        et_input.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEND) {
                return false;
            }
            KeyboardUtils.hideKeyboard(activity);
            String msg = v.getText().toString().trim();
            try {
                sendTextMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        });

        // Guarded because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the EventBus, group-event and message-listener registrations so no event, tip or
        // message reaches the destroyed fragment.
        EventBus.getDefault().unregister(this);
        userConfig.setGroupEventListener(null);
        TIMManager.getInstance().removeMessageListener(this);
    }

    @OnClick({R.id.tv_send, R.id.tv_un_read_message, R.id.view_place_holder})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                String msg = et_input.getText().toString().trim();
                try {
                    sendTextMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_un_read_message:
                view.setVisibility(View.GONE);
                // Restores autoScroll and clears the count before jumping to the last row,
                // matching what the scroll listener does at the bottom.
                autoScroll = true;
                unreadCount = 0;
                if (null != recycler_view)
                    recycler_view.scrollToPosition(chatAdapter.getData().size() - 1);
                break;
            case R.id.view_place_holder:
                // Acts only when requireLogin returns true; without appointmentstatus it shows a
                // dialog whose choice goes to LivingChatPayListener, otherwise it just removes the
                // overlay.
                if (UserSession.getInstance().requireLogin()) {
                    if (!liveDetail.appointmentstatus) {
                        DialogUtil.showQuitDialog(activity, "您还没有购买该直播", "取消", "立即订购", true, new LivingChatPayListener(this));
                    } else view.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Subscribe
    public void onEvent(TaggedValue taggedValue) {
        // Codes other than 21, 25 and 81 are ignored; 21 re-runs all of loadData, registering the
        // config and listener and fetching the signature again.
        switch (taggedValue.code) {
            case 21:
                loadData();
                refreshPlaceHolder();
                break;
            case 25:
            case 81:
                liveDetail.appointmentstatus = true;
                refreshPlaceHolder();
                break;
        }
    }

    /**
     * Shows the overlay when logged out; when logged in, type 1 shows it until appointmentstatus
     * is true, types 0 and 2 hide it, and any other type leaves it unchanged.
     */
    private void refreshPlaceHolder() {
        if (!UserSession.getInstance().isLoggedIn()) {
            view_place_holder.setVisibility(View.VISIBLE);
        } else {
            if (liveDetail.type == 1) {
                view_place_holder.setVisibility(liveDetail.appointmentstatus ? View.GONE : View.VISIBLE);
            } else if (liveDetail.type == 2 || liveDetail.type == 0) {
                view_place_holder.setVisibility(View.GONE);
            }


        }
    }

    /**
     * Requests one page of stored chat for the room with the current time, pageNum and pageSize;
     * the subscription ends on the fragment's DESTROY event.
     */
    private void loadChatList() {
        ArrayMap<String, Object> requestData = new ArrayMap<>();
        requestData.put("roomid", liveDetail.roomid);
        requestData.put("timestamp", System.currentTimeMillis());
        requestData.put("pageindex", pageNum);
        requestData.put("pagesize", pageSize);

        RetrofitManager.getInstance().getApiLiveService().liveChatList(requestData)
                .compose(applySchedulers())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), FragmentEvent.DESTROY))
                .subscribe(new Observer<GlobalListModel<ChatListModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GlobalListModel<ChatListModel> response) {
                        // Row handling is delegated; afterwards the indicator matching the page is
                        // ended, refresh for page 1 and load-more otherwise.
                        new LivingChatListObserver(LivingChatFragment.this).onNext(response);
                        if (pageNum == 1)
                            srl_refresh.finishRefresh(0);
                        else srl_refresh.finishLoadMore(0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (pageNum == 1)
                            srl_refresh.finishRefresh(0);
                        else srl_refresh.finishLoadMore(0);
                        // Rolls back the page a failed load-more asked for: a failure at pageNum 3
                        // sets it to 2, so the next load-more asks for 3 again; page 1 is never
                        // lowered.
                        if (pageNum > 1) pageNum--;
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * isFastClick is checked first, so repeated taps or send actions drop out before validation.
     * Callers pass trimmed text, so whitespace-only input arrives empty and only shows a toast.
     */
    private void sendTextMessage(@NonNull String message) {
        if (isFastClick()) return;
        if (TextUtils.isEmpty(message)) {
            ToastUtils.show("请输入文本消息");
            return;
        }
        TIMMessage msg = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(message);
        //将元素添加到消息
        if (msg.addElement(elem) != 0) {
            LogUtils.log("sendMessage", "addElement failed");
            return;
        }
        // The outcome of sending goes to SendMessageCallback.
        conversation.sendMessage(msg, new SendMessageCallback(this));
    }

    /**
     * Only group messages whose conversation peer equals liveDetail.imgroupid are shown; each Text
     * element adds its own TYPE_MESSAGE_OTHER row holding the whole message, so a message with two
     * text elements adds two rows.
     */
    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        LogUtils.log("onNewMessages", "elem type: " + list.toString());
        for (TIMMessage message : list) {
            if (message.getConversation().getType() != TIMConversationType.Group) {
                continue;
            }
            for (int i = 0; i < message.getElementCount(); i++) {
                TIMElemType elemType = message.getElement(i).getType();
                if (TextUtils.equals(message.getConversation().getPeer(), liveDetail.imgroupid) && elemType == TIMElemType.Text) {
                    ChatModel model = new ChatModel(ChatModel.TYPE_MESSAGE_OTHER, message);
                    chatAdapter.addData(model);
                    // At the bottom the list follows the new row; otherwise, or with no recycler
                    // view, the badge counts it: 5 unread shows "5新消息", 100 shows "99+新消息".
                    if (null != recycler_view && autoScroll) {
                        recycler_view.scrollToPosition(chatAdapter.getData().size() - 1);
                    } else {
                        tv_un_read_message.setVisibility(View.VISIBLE);
                        unreadCount += 1;
                        tv_un_read_message.setText(unreadCount > 99 ? "99+新消息" : unreadCount + "新消息");
                    }
                }
            }
        }
        return true;
    }

    /**
     * Maps each ChatModel item type to a row layout; type 5 reuses the other-user message layout
     * and takes its name and avatar from the message's custom string.
     */
    class ChatMessageAdapter extends BaseMultiItemQuickAdapter<ChatModel, BaseViewHolder> {

        public ChatMessageAdapter(List<ChatModel> data) {
            super(data);
            addItemType(ChatModel.TYPE_MESSAGE_OTHER, R.layout.item_chat_message_other);
            addItemType(ChatModel.TYPE_MESSAGE_SELF, R.layout.item_chat_message_self);
            addItemType(ChatModel.TYPE_NOTIFY, R.layout.item_chat_notify);
            addItemType(5, R.layout.item_chat_message_other);

        }

        @Override
        protected void convert(BaseViewHolder helper, ChatModel item) {
            switch (item.getItemType()) {
                case ChatModel.TYPE_MESSAGE_OTHER:
                case ChatModel.TYPE_MESSAGE_SELF:
                    TIMMessage timMessage = item.getTimMessage();
                    // Sender details come from an asynchronous profile lookup handled by
                    // ChatUserProfileCallback with this holder; the text is set at once, and with
                    // several text elements the last one wins.
                    timMessage.getSenderProfile(new ChatUserProfileCallback(this, helper));
                    for (int i = 0; i < timMessage.getElementCount(); i++) {
                        TIMElem elem = timMessage.getElement(i);
                        switch (elem.getType()) {
                            case Text:
                                TIMTextElem textElem = (TIMTextElem) elem;
                                helper.setText(R.id.tv_message, textElem.getText());
                                break;
                            default:
                        }
                    }
                    break;
                case ChatModel.TYPE_NOTIFY:
                    // Builds the join notice from the user's nickname and a fixed suffix, setting
                    // a color after each append, and writes it into tv_desc.
                    SpanText.Builder spanText = SpanText.create("");
                    spanText.append(item.getTimUserProfile().getNickName());
                    spanText.setForegroundColor(ContextCompat.getColor(mContext, R.color.app_design));
                    spanText.append(" 进入了直播间");
                    spanText.setForegroundColor(ContextCompat.getColor(mContext, R.color.grey_19));
                    spanText.into((TextView) helper.getView(R.id.tv_desc));
                    break;
                case 5:
                    TIMMessage timMessage2 = item.getTimMessage();
                    for (int i = 0; i < timMessage2.getElementCount(); i++) {
                        TIMElem elem = timMessage2.getElement(i);

                        switch (elem.getType()) {
                            case Text:
                                TIMTextElem textElem = (TIMTextElem) elem;
                                helper.setText(R.id.tv_message, textElem.getText());
                                break;
                            default:
                        }
                    }
                    // The custom string holds the name and photo parts separated by " _ ", and
                    // each marker is stripped: "username:X _ userphotoY" gives name X and photo Y.
                    // A part that is empty after stripping is skipped.
                    String[] strings = item.getTimMessage().getCustomStr().split(" _ ");
                    if (!TextUtils.isEmpty(strings[1].replace("userphoto", ""))) {
                        ImageLoadUtils.loadImage((ImageView) helper.getView(R.id.iv_avatar), strings[1].replace("userphoto", ""));
                    }
                    if (!TextUtils.isEmpty(strings[0].replace("username:", ""))) {
                        helper.setText(R.id.tv_name, strings[0].replace("username:", ""));
                    }
                    break;
            }
        }
    }
}
