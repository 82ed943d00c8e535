/*
 * Handles the IM reply to a join-group request made during the live chat login flow. It reaches
 * the chat fragment through the login callback's fragment field.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.lansatro.pharos.utils.LogUtils;

/**
 * Result of applying to join the live chat group.
 */
class LivingChatGroupJoinCallback implements TIMCallBack {
    final LivingChatLoginCallback listener;

    LivingChatGroupJoinCallback(LivingChatLoginCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onError(int code, String desc) {
        // The error code and description are logged under the applyJoinGroup tag before the panel
        // is hidden.
        LogUtils.log("applyJoinGroup", "err code = " + code + ", desc = " + desc);
        // A failed join hides the chat panel.
        listener.fragment.fl_chat.setVisibility(View.GONE);
    }

    /**
     * The group id is trimmed before the lookup, so surrounding spaces in the stored id do not
     * change which group conversation is fetched.
     */
    @Override
    public void onSuccess() {
        //申请加群成功，获取群会话
        listener.fragment.conversation = TIMManager.getInstance().getConversation(
                TIMConversationType.Group,
                listener.fragment.liveDetail.imgroupid.trim());
    }
}
