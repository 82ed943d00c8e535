/*
 * Handles the result of a request to join the live room's IM group, reaching the activity through
 * holder.holder. On failure it logs the error and hides recycler_view. On success it opens the
 * group conversation, registers the activity for incoming messages and, if pendingStart is set,
 * starts pushing.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.lansatro.pharos.utils.LogUtils;

//申请加入群组回调
class JoinGroupCallback implements TIMCallBack {

    final ImGroupJoinCallback holder;

    JoinGroupCallback(ImGroupJoinCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onError(int code, String desc) {
        LogUtils.log("applyJoinGroup", "err code = " + code + ", desc = " + desc);
        this.holder.holder.activity.recycler_view.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess() {
        this.holder.holder.activity.conversation =
                TIMManager.getInstance().getConversation(
                        TIMConversationType.Group, holder.holder.activity.liveD.imgroupid);
        //设置消息监听器，收到新消息时，通过此监听器回调
        TIMManager.getInstance().addMessageListener(holder.holder.activity);
        // Pushing starts here only when pendingStart is set, and only after the conversation and
        // the message listener are in place.
        if(this.holder.holder.activity.pendingStart) {
            this.holder.holder.activity.startPushing(false);
        }
    }
}
