/*
 * Completes sending a chat message through the Tencent IM SDK for LivingChatFragment. On success
 * the message is shown as the user's own and the keyboard closes; with live status 1 the input
 * text is also posted to the live chat API, with status 0 the input is simply cleared, other
 * statuses leave it. On failure the error is logged and code 10017 resets the input.
 */
package com.lansatro.pharos.fragment;

import android.util.ArrayMap;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.lansatro.pharos.model.ChatModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.KeyboardUtils;
import com.lansatro.pharos.utils.LogUtils;

class SendMessageCallback implements TIMValueCallBack<TIMMessage> {
    final LivingChatFragment fragment;

    SendMessageCallback(LivingChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(TIMMessage data) {
        LogUtils.log("sendMessage", "SendMsg ok");
        ChatModel model = new ChatModel(ChatModel.TYPE_MESSAGE_SELF, data);
        fragment.chatAdapter.addData(model);
        // The view may already be gone; otherwise it scrolls to the index of the just-added last
        // item.
        if (fragment.recycler_view != null) fragment.recycler_view.scrollToPosition(fragment.chatAdapter.getData().size() - 1);
        KeyboardUtils.hideKeyboard(fragment.activity);
        if (fragment.liveDetail.status == 1) {//判断直播状态
            ArrayMap<String, Object> map = new ArrayMap<>();
            map.put("roomid", fragment.liveDetail.roomid);
            // The text is read after the IM send succeeded, so it must still be in the input here.
            map.put("message", fragment.et_input.getText().toString().trim());
            // The request is tied to the fragment's DESTROY event, so its result is dropped once
            // the fragment is destroyed.
            RetrofitManager.getInstance().getApiLiveService().liveSendChatMessage(map).compose(fragment.applySchedulers()).compose(RxLifecycle.bindUntilEvent(fragment.getLifecycleSubject(), FragmentEvent.DESTROY)).subscribe(new ClearInputObserver(this));
        } else if (fragment.liveDetail.status == 0) fragment.et_input.setText("");
    }

    @Override
    public void onError(int code, String desc) {
        LogUtils.log("sendMessage", "send message failed. code: " + code + " errmsg: " + desc);
        if (code == 10017) {//被禁言
            fragment.et_input.setText("");
            fragment.et_input.clearFocus();
            KeyboardUtils.hideKeyboard(fragment.activity);
            ToastUtils.show("您已被禁言");
        }
    }
}
