/*
 * First stage of rendering a live chat row. When the profile lookup succeeds, each text element of
 * the message starts a sender profile request, and SenderProfileCallback then writes the styled
 * line into the row. The fields keep the adapter, message, model and row holder so that second
 * stage can reach them.
 */
package com.lansatro.pharos.activity;

import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.lansatro.pharos.model.ChatModel;

class ChatMessageProfileCallback implements TIMValueCallBack<TIMUserProfile> {

    final LivePushActivity.ChatAdapter adapter;
    final TIMMessage message;
    final ChatModel model;
    final BaseViewHolder holder;

    ChatMessageProfileCallback(LivePushActivity.ChatAdapter adapter, TIMMessage message, ChatModel model, BaseViewHolder holder) {
        this.adapter = adapter;
        this.message = message;
        this.model = model;
        this.holder = holder;
    }

    @Override
    public void onError(int code, String desc) {
    }

    @Override
    public void onSuccess(TIMUserProfile timUserProfile) {
        // 取得消息里的元素个数
        for (int j = 0; j < message.getElementCount(); j++) {
            TIMElem element = message.getElement(j);
            if (element.getType() == TIMElemType.Text) {
                TIMTextElem elem = (TIMTextElem) element;
                // The request goes through model.getTimMessage() rather than message; a message
                // with several text elements sends one request per element, and each writes into
                // the same tv_message view.
                model.getTimMessage().getSenderProfile(new SenderProfileCallback(this, elem));
            }
        }
    }
}
