/*
 * Runs after the IM signature login. On success it applies to join the live room's chat group and
 * hands the result to LivingChatGroupJoinCallback; if the room has no group id, it hides the chat
 * panel instead. Login errors are only logged with their code and description.
 */
package com.lansatro.pharos.fragment;

import android.text.TextUtils;
import android.view.View;

import com.tencent.imsdk.TIMGroupManager;
import com.lansatro.pharos.utils.LogUtils;
import com.lansatro.pharos.utils.UserSession;

class LivingChatLoginCallback implements UserSession.UserSigCallback {
    final LivingChatFragment fragment;

    LivingChatLoginCallback(LivingChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int code, String desc) {
        LogUtils.log("loginError", code+"   "+desc);
    }

    @Override
    public void onSuccess() {
        if (!TextUtils.isEmpty(fragment.liveDetail.imgroupid)) {
            //申请加群
            TIMGroupManager.getInstance().applyJoinGroup(fragment.liveDetail.imgroupid, "", new LivingChatGroupJoinCallback(this));
        } else {
            fragment.fl_chat.setVisibility(View.GONE);

        }
    }
}
