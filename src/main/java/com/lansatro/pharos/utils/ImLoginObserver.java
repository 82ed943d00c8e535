/*
 * First step of the IM login. It receives a user signature from the server and logs in to the IM
 * SDK with the stored account and that signature, handing the result to ImLoginCallback. A server
 * failure is logged, and its code and message go to the UserSigCallback.
 */
package com.lansatro.pharos.utils;

import com.tencent.imsdk.TIMManager;
import com.lansatro.pharos.model.UserSigModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

/**
 * IM登录
 */
class ImLoginObserver extends BaseObserver<GlobalBeanModel<UserSigModel>> {
    final String account;
    final UserSession.UserSigCallback callback;
    final UserSession session;

    ImLoginObserver(UserSession session, String account, UserSession.UserSigCallback callback) {
        this.session = session;
        this.account = account;
        this.callback = callback;
    }

    @Override
    public void error(NetException.ResponseException e) {
        LogUtils.log("loginIM", "  IM登录失败：" + e.code + "   " + e.message);
        this.callback.onError(e.code, e.message);
    }

    @Override
    public void success(GlobalBeanModel<UserSigModel> result) {
        // The same observer is passed on, so ImLoginCallback can reach its session and callback.
        TIMManager.getInstance().login(this.account, result.data.usersig, new ImLoginCallback(this));
    }
}
