package com.lansatro.pharos.utils;

import com.lansatro.pharos.model.LoginModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

/**
 * Passes a successful login response and the callback to UserSession.onLoginSuccess. error adds no
 * handling, so this class reports nothing to the callback on failure.
 */
class AccountLoginObserver extends BaseObserver<GlobalBeanModel<LoginModel>> {
    final UserSession.UserInfoCallback callback;
    final UserSession repository;

    AccountLoginObserver(UserSession userSession, UserSession.UserInfoCallback userInfoCallback) {
        this.repository = userSession;
        this.callback = userInfoCallback;
    }

    @Override
    public void success(GlobalBeanModel<LoginModel> loginModelGlobalBeanModel) {
        this.repository.onLoginSuccess(loginModelGlobalBeanModel, this.callback);
    }

    @Override
    public void error(NetException.ResponseException e) {
    }
}
