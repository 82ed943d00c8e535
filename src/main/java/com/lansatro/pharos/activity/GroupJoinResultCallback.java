/*
 * Finishes the group join started by GroupApplyCallback and reaches the live push activity through
 * callback.receiver.activity.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.lansatro.pharos.utils.LogUtils;

class GroupJoinResultCallback implements TIMCallBack {
    final GroupApplyCallback callback;

    GroupJoinResultCallback(GroupApplyCallback groupApplyCallback) {
        this.callback = groupApplyCallback;
    }

    @Override
    public void onError(int code, String desc) {
        LogUtils.e("applyJoinGroup", "err code = " + code + ", desc = " + desc);
        // recycler_view is hidden because no group conversation was obtained.
        this.callback.receiver.activity.recycler_view.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess() {
        // The conversation is stored before the activity is registered as a message listener, so
        // it is already set when messages start arriving.
        this.callback.receiver.activity.conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, this.callback.receiver.activity.liveDetail.imgroupid);
        TIMManager.getInstance().addMessageListener(this.callback.receiver.activity);
        // startPush(false) runs here only when isLiveStarted is already true at the moment the
        // join succeeds.
        if (this.callback.receiver.activity.isLiveStarted) {
            this.callback.receiver.activity.startPush(false);
        }
    }
}
