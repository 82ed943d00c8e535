/*
 * Handles the reply to a binding request started through the host MyAccountAlipayAuthObserver. On
 * success it sets the withdrawal Alipay description to its bound text, shows a success toast and
 * refetches the user center; an error changes nothing here.
 */
package com.lansatro.pharos.activity;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.net.GlobalModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.UserSession;

class BindAlipaySuccessObserver extends BaseObserver<GlobalModel> {
  final MyAccountAlipayAuthObserver host;
  BindAlipaySuccessObserver(MyAccountAlipayAuthObserver host) {
    this.host = host;
  }

  public void error(NetException.ResponseException e) {
  }

  public void success(GlobalModel model) {
    this.host.activity.tv_withdraw_alipay_desc.setText("已绑定");
    ToastUtils.show("绑定成功");
    // The callback is empty because only the refreshed session data matters here, not the returned
    // user info.
    UserSession.getInstance().fetchUserCenter(userInfo -> {});
  }
}
