/*
 * Receives the result of the IM profile update. Success is logged and reported to the
 * UserSigCallback, while an error is only logged with its code and message, so the callback hears
 * nothing on failure.
 */
package com.lansatro.pharos.utils;

import com.tencent.imsdk.TIMCallBack;

/**
 * IM云端资料修改
 */
class ProfileModifyCallback implements TIMCallBack {
    final UserSession.UserSigCallback callback;
    final UserSession session;

    ProfileModifyCallback(UserSession session, UserSession.UserSigCallback callback) {
        this.session = session;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        LogUtils.log("modifySelfProfile", "success");
        this.callback.onSuccess();
    }

    @Override
    public void onError(int code, String msg) {
        LogUtils.log("modifySelfProfile", "" + code + "   " + msg);
    }
}
