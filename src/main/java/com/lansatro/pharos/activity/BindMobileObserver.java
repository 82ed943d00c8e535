/*
 * Handles the bind-mobile response. On success it stores the number typed into mobile_input as the
 * session's mobile, shows a "bound" toast and closes the screen.
 */
package com.lansatro.pharos.activity;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.UserSession;

class BindMobileObserver extends BaseObserver<GlobalBeanModel> {
  BindMobileObserver(BindMobileActivity activity) {
    this.activity = activity;
  }

  final BindMobileActivity activity;

  @Override
  public void success(GlobalBeanModel data) {
    // The number is read from the input when the response arrives, not when the request is sent,
    // so the field must still hold the number that was submitted.
    UserSession.getInstance().setMobile(this.activity.mobile_input.getInputText());
    ToastUtils.show("绑定成功");
    this.activity.finish();
  }

  @Override
  public void error(NetException.ResponseException e) {
  }
}
