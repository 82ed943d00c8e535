/*
 * Login reply handler. Success hands the reply and the UserInfoCallback to session.onLoginSuccess,
 * and error is empty, so on failure this handler calls nothing.
 */
package com.lansatro.pharos.utils;

import com.lansatro.pharos.model.LoginModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

/**
 * 用户登录
 */
class LoginObserver extends BaseObserver<GlobalBeanModel<LoginModel>> {
    final UserSession.UserInfoCallback callback;
    final UserSession session;

    LoginObserver(UserSession session, UserSession.UserInfoCallback callback) {
        this.session = session;
        this.callback = callback;
    }

    @Override
    public void success(GlobalBeanModel<LoginModel> result) {
        this.session.onLoginSuccess(result, this.callback);
    }

    @Override
    public void error(NetException.ResponseException e) {
    }
}
