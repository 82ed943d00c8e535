/*
 * Handles the bindAlipay reply sent from AlipayAuthObserver. On success it calls confirmWithdraw
 * on the red-packet activity, shows a success toast and refreshes the user center data in
 * UserSession through an empty callback. Errors are ignored.
 */
package com.lansatro.pharos.activity;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.net.GlobalModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.UserSession;

class BindAlipayObserver extends BaseObserver<GlobalModel> {
    final AlipayAuthObserver parent;

    BindAlipayObserver(AlipayAuthObserver parent) {
        this.parent = parent;
    }

    @Override
    public void success(GlobalModel globalModel) {
        parent.activity.confirmWithdraw();
        ToastUtils.show("绑定成功");
        UserSession.getInstance().fetchUserCenter(userInfo -> { });
    }

    @Override
    public void error(NetException.ResponseException responseThrowable) { }
}
