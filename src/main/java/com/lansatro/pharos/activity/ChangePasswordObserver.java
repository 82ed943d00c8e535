/*
 * Handles the reply to a password change from ChangePWActivity: on success it saves the new
 * password locally, shows a "password changed" toast and closes the screen, while the error
 * callback does nothing.
 */
package com.lansatro.pharos.activity;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.SpUtils;

class ChangePasswordObserver extends BaseObserver<GlobalBeanModel> {

    final ChangePWActivity activity;

    ChangePasswordObserver(ChangePWActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(GlobalBeanModel data) {
        // Reads the new-password field when the reply arrives, not when the request was sent, and
        // trims surrounding spaces.
        SpUtils.put("password", this.activity.et_pw_new.getText().toString().trim());
        ToastUtils.show("修改密码成功");
        this.activity.finish();
    }

    @Override
    public void error(NetException.ResponseException e) {
    }
}
