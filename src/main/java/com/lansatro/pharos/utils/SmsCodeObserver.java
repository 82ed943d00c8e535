/*
 * Relays the result of an SMS code request to a UserSession.SmsCallback: success passes the code
 * from the response data, while server errors and network errors both call onError. A null
 * callback turns every branch into a no-op.
 */
package com.lansatro.pharos.utils;

import com.lansatro.pharos.model.SmsCodeModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class SmsCodeObserver extends BaseObserver<GlobalBeanModel<SmsCodeModel>> {
    final UserSession.SmsCallback callback;
    final UserSession outer;

    SmsCodeObserver(UserSession userSession, UserSession.SmsCallback smsCallback) {
        this.outer = userSession;
        this.callback = smsCallback;
    }
    @Override
    public void onServerError(GlobalBeanModel<SmsCodeModel> smsCodeModelGlobalBeanModel) {
        // The base class handling runs first, then the callback is notified.
        super.onServerError(smsCodeModelGlobalBeanModel);
        if (this.callback != null) {
            this.callback.onError();
        }
    }

    @Override
    public void error(NetException.ResponseException e) {
        if (this.callback != null) {
            this.callback.onError();
        }
    }

    @Override
    public void success(GlobalBeanModel<SmsCodeModel> smsCodeModelGlobalBeanModel) {
        if (this.callback != null) {
            this.callback.onSuccess(smsCodeModelGlobalBeanModel.data.code);
        }
    }
}
