/*
 * Handles the reply to a suggestion sent from SuggestActivity: on success it shows a "submitted"
 * toast and closes the screen, while the error callback does nothing.
 */
package com.lansatro.pharos.activity;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class SuggestSubmitObserver extends BaseObserver<GlobalBeanModel> {

    final SuggestActivity activity;

    SuggestSubmitObserver(SuggestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(GlobalBeanModel data) {
        ToastUtils.show("提交成功");
        this.activity.finish();
    }

    @Override
    public void error(NetException.ResponseException e) {
    }
}
