/*
 * Receives the result of joining the live room's IM group. A failure is only logged. On success,
 * it opens the group conversation for the live's group id and stores it on the fragment.
 */
package com.lansatro.pharos.fragment;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.lansatro.pharos.utils.LogUtils;

class GroupJoinCallback implements TIMCallBack {
    final LivePortraitLoginCallback owner;

    GroupJoinCallback(LivePortraitLoginCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int errCode, String errMsg) {
        LogUtils.log("applyJoinGroup", "err code = " + errCode + ", desc = " + errMsg);
    }

    @Override
    public void onSuccess() {
        // The fragment is reached through owner, the login callback that started the join.
        owner.fragment.conversation = TIMManager.getInstance().getConversation(
                TIMConversationType.Group,    		//会话类型：群聊
                owner.fragment.liveDetail.imgroupid.trim());//会话对方用户帐号、群组ID或应用ID

    }
}
