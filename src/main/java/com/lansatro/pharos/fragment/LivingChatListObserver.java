/*
 * Turns a page of chat history from the server into local IM text messages and adds them to the
 * live chat list. Each record's content becomes a TIMTextElem, with the sender's name and photo
 * packed into the message's custom string, and is wrapped as a ChatModel of type 5. Page one
 * clears the list first.
 */
package com.lansatro.pharos.fragment;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.lansatro.pharos.model.ChatListModel;
import com.lansatro.pharos.model.ChatModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.LogUtils;

class LivingChatListObserver extends BaseObserver<GlobalListModel<ChatListModel>> {
    final LivingChatFragment chatFragment;

    LivingChatListObserver(LivingChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public void success(GlobalListModel<ChatListModel> info) {
        if (chatFragment.pageNum == 1) {
            chatFragment.chatMessages.clear();
        }
        // The load-more indicator is stopped on both outcomes.
        chatFragment.srl_refresh.finishLoadMore();
        for (ChatListModel model : info.data) {
            TIMMessage msg = new TIMMessage();

            //添加文本内容
            TIMTextElem elem = new TIMTextElem();
            elem.setText(model.content);
            //将elem添加到消息
            if (msg.addElement(elem) != 0) {
                LogUtils.log("sendMessage", "addElement failed");
                continue;
            }
            msg.setCustomStr("username:" + model.username + " _ userphoto" + model.userphoto);

            ChatModel chatModel = new ChatModel(5, msg);
            chatFragment.chatMessages.add(chatModel);

        }
        chatFragment.chatAdapter.notifyDataSetChanged();

    }

    @Override
    public void error(NetException.ResponseException e) {
        chatFragment.srl_refresh.finishLoadMore();
    }
}
