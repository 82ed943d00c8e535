/*
 * Reacts to the IM SDK result of sending a chat message from the live detail fragment. On success
 * the message is appended to the chat list. Depending on the live detail status, the text is then
 * either forwarded to the backend through ChatSendObserver or cleared from the input at once. On
 * failure, only the muted case changes the UI.
 */
package com.lansatro.pharos.fragment;

import android.util.ArrayMap;

import com.hjq.toast.ToastUtils;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.lansatro.pharos.model.ChatModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.KeyboardUtils;
import com.lansatro.pharos.utils.LogUtils;

/**
 * 发出消息的回调类
 */
class ChatMessageSendCallback implements TIMValueCallBack<TIMMessage> {
  final LivePortraitDetailFragment fragment;

  ChatMessageSendCallback(LivePortraitDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(TIMMessage message) {
    LogUtils.log("sendMessage", "SendMsg ok");
    ChatModel model = new ChatModel(LivePortraitDetailFragment.ChatAdapter.CHAT_MESSAGE, message);
    this.fragment.chatAdapter.addData(model);
    if (this.fragment.recycler_view != null) {
      // Jumps to the last row: for example, five items scroll to position 4. Unlike join notices,
      // this ignores autoScroll.
      this.fragment.recycler_view.scrollToPosition(this.fragment.chatAdapter.getData().size() - 1);
    }
    KeyboardUtils.hideKeyboard(this.fragment.activity);
    if (this.fragment.liveDetail.status == 1) {
      ArrayMap<String, Object> map = new ArrayMap<String, Object>();
      map.put("roomid", this.fragment.liveDetail.roomid);
      // The text is read from the input box again; it is still filled here because clearing waits
      // for ChatSendObserver.
      map.put("message", this.fragment.et_input.getText().toString().trim());
      RetrofitManager.getInstance().getApiLiveService().liveSendChatMessage(map).compose(this.fragment.applySchedulers()).compose(RxLifecycle.bindUntilEvent(this.fragment.getLifecycleSubject(), FragmentEvent.DESTROY)).subscribe(new ChatSendObserver(this));
    } else if (this.fragment.liveDetail.status == 0) {
      this.fragment.et_input.setText("");
    }

  }

  @Override
  public void onError(int code, String errorMessage) {
    LogUtils.log("sendMessage", "send message failed. code: " + code + " errmsg: " + errorMessage);
    // 10017: 被禁言
    if (code == 10017) {
      this.fragment.et_input.setText("");
      this.fragment.et_input.clearFocus();
      KeyboardUtils.hideKeyboard(this.fragment.activity);
      ToastUtils.show("您已被禁言");
    }
  }
}
