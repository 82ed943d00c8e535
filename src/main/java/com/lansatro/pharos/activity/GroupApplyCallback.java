/*
 * Once UserSession reports success, asks the IM SDK to join the live detail's group and hands the
 * result to GroupJoinResultCallback; errors are ignored.
 */
package com.lansatro.pharos.activity;

import android.text.TextUtils;

import com.tencent.imsdk.TIMGroupManager;
import com.lansatro.pharos.utils.UserSession;

class GroupApplyCallback implements UserSession.UserSigCallback {
    final LivePushActivityNetworkReceiver receiver;

    GroupApplyCallback(LivePushActivityNetworkReceiver livePushNetworkReceiver2) {
        this.receiver = livePushNetworkReceiver2;
    }

    @Override
    public void onError(int code, String desc) {
    }

    @Override
    public void onSuccess() {
        // With an empty or null imgroupid no join is attempted, so no conversation or message
        // listener is set up later.
        if (!TextUtils.isEmpty(this.receiver.activity.liveDetail.imgroupid)) {
            TIMGroupManager.getInstance().applyJoinGroup(this.receiver.activity.liveDetail.imgroupid, "", new GroupJoinResultCallback(this));
        }
    }
}
