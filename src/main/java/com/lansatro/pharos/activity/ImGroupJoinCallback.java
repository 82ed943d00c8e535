/*
 * Runs when the UserSigCallback reports success for the live push screen. It asks the Tencent IM
 * group manager to join the live's IM group, with the result going to JoinGroupCallback. The join
 * is skipped when the group id is null or empty, and errors are ignored.
 */
package com.lansatro.pharos.activity;

import android.text.TextUtils;

import com.tencent.imsdk.TIMGroupManager;
import com.lansatro.pharos.utils.UserSession;

class ImGroupJoinCallback implements UserSession.UserSigCallback {
    final LivePushPortraitNetworkReceiver holder;

    ImGroupJoinCallback(LivePushPortraitNetworkReceiver holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
        if (!TextUtils.isEmpty(holder.activity.liveD.imgroupid))
            TIMGroupManager.getInstance()
                    .applyJoinGroup(holder.activity.liveD.imgroupid, "", new JoinGroupCallback(this));
    }

    @Override
    public void onError(int code, String desc) { }
}
