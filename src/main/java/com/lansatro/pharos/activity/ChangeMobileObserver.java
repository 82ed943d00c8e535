/*
 * Handles the change-mobile response for ChangeMobileActivity. On success it copies the number
 * still in the activity's input into UserSession, shows a toast and closes the screen. On error it
 * does nothing.
 */
package com.lansatro.pharos.activity;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.UserSession;

/**
 * 类名： 修改手机号请求的观察者
 */
class ChangeMobileObserver extends BaseObserver<GlobalBeanModel> {
    final ChangeMobileActivity activity;

    ChangeMobileObserver(ChangeMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(GlobalBeanModel response) {
        UserSession.getInstance().setMobile(activity.mobile_input.getInputText());
        ToastUtils.show("修改成功");
        activity.finish();
    }

    @Override
    public void error(NetException.ResponseException e) {
    }
}
