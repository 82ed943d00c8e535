/*
 * Handles the outcome of the user-signature login for the live detail screen. On success it asks
 * to join the live's IM group and passes a GroupJoinCallback to finish the setup; on failure it
 * only logs the code and message.
 */
package com.lansatro.pharos.fragment;

import android.text.TextUtils;

import com.tencent.imsdk.TIMGroupManager;
import com.lansatro.pharos.utils.LogUtils;
import com.lansatro.pharos.utils.UserSession;

class LivePortraitLoginCallback implements UserSession.UserSigCallback {
    final LivePortraitDetailFragment fragment;

    LivePortraitLoginCallback(LivePortraitDetailFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        LogUtils.log("loginError",errorCode+"   "+errorMsg);
    }

    @Override
    public void onSuccess() {
        // No join is attempted when the live has no group id, so no conversation is stored.
        if (!TextUtils.isEmpty(fragment.liveDetail.imgroupid)) {
            TIMGroupManager.getInstance().applyJoinGroup(fragment.liveDetail.imgroupid, "", new GroupJoinCallback(this));
        }
    }
}
