/*
 * Handles the end-live response. It always shows the server message as a toast and closes the
 * owning push activity only when the code is 0. Errors are ignored.
 */
package com.lansatro.pharos.activity;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class LiveStatusObserver extends BaseObserver<GlobalBeanModel> {
    final LiveEndConfirmCallback owner;

    LiveStatusObserver(LiveEndConfirmCallback owner) {
        this.owner = owner;
    }

    @Override
    public void success(GlobalBeanModel result) {
        ToastUtils.show(result.msg);
        if (result.code == 0)
            owner.activity.finish();
    }

    @Override
    public void error(NetException.ResponseException e) {

    }
}
