/*
 * Acts on the checkWeixin answer requested by LoginPlatformListener, reaching LoginActivity
 * through that listener's activity field.
 */
package com.lansatro.pharos.activity;

import android.content.Intent;

import com.lansatro.pharos.model.CheckWechatModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.UserSession;

/**
 * data.data must not be null. Either the user is logged in or is sent to bind a mobile.
 */
class LoginWechatCheckObserver extends BaseObserver<GlobalBeanModel<CheckWechatModel>> {
    final LoginPlatformListener platformListener;

    LoginWechatCheckObserver(LoginPlatformListener platformListener) {
        super();
        this.platformListener = platformListener;
    }

    @Override
    public void success(GlobalBeanModel<CheckWechatModel> data) {
        // When isbindmobile is true, the session login runs with the activity's bindCallback.
        // Otherwise BindMobileActivity is started from currentActivity with the extra "type" set
        // to 1.
        if (data.data.isbindmobile) {
            UserSession.getInstance().login(platformListener.activity.bindCallback);
        } else {
            platformListener.activity.startActivity(new Intent(platformListener.activity.currentActivity, BindMobileActivity.class).putExtra("type", 1));
        }
    }

    @Override
    public void error(NetException.ResponseException e) {

    }
}
