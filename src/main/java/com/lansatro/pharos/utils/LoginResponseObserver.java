/*
 * Login reply handler with its own server-error branch. Success goes to session.onLoginSuccess
 * with the callback. onServerError handles codes here and does not call the base class's
 * onServerError.
 */
package com.lansatro.pharos.utils;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.model.LoginModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

/**
 * 用户登录
 */
class LoginResponseObserver extends BaseObserver<GlobalBeanModel<LoginModel>> {
    final UserSession.UserInfoCallback callback;
    final UserSession session;

    LoginResponseObserver(UserSession session, UserSession.UserInfoCallback callback) {
        this.session = session;
        this.callback = callback;
    }

    @Override
    public void onServerError(GlobalBeanModel<LoginModel> result) {
        // Code -1 shows the server's own message. Any code not listed here does nothing.
        switch (result.code) {
            case -1:
                ToastUtils.show(result.msg);
                return;
            // 401 passes a re-login prompt to ToastUtils.show, then hands over to the session's login flow.
            case 401:
                ToastUtils.show("登录状态失效，请重新登录");
                this.session.gotoLogin();
                return;
            case 403:
                // 403 starts a fresh login whose callback ignores the returned user info.
                this.session.login(userInfo -> {
                });
                return;
        }

    }

    @Override
    public void success(GlobalBeanModel<LoginModel> result) {
        this.session.onLoginSuccess(result, this.callback);
    }

    @Override
    public void error(NetException.ResponseException e) {
    }
}
