/*
 * Handles a login reply that no caller waits on: the session processes the result alone.
 */
package com.lansatro.pharos.utils;

import com.lansatro.pharos.model.LoginModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

/**
 * 用户登录
 */
class LoginSilentObserver extends BaseObserver<GlobalBeanModel<LoginModel>> {
    final UserSession session;

    /**
     * Only the session is kept; this class has no callback field.
     */
    LoginSilentObserver(UserSession session) {
        this.session = session;
    }

    @Override
    public void success(GlobalBeanModel<LoginModel> result) {
        // Passes a null callback, so onLoginSuccess must accept null. Errors are ignored.
        this.session.onLoginSuccess(result, null);
    }

    @Override
    public void error(NetException.ResponseException e) {
    }
}
