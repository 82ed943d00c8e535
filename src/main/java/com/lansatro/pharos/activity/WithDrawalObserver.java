/*
 * On a successful withdrawal request, shows a toast saying the request went through and asking the
 * user to wait for the funds, then closes the withdrawal screen.
 */
package com.lansatro.pharos.activity;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class WithDrawalObserver extends BaseObserver<GlobalBeanModel> {
  WithDrawalObserver(WithDrawalActivity activity) {
    this.activity = activity;
  }

  final WithDrawalActivity activity;

  @Override
  public void success(GlobalBeanModel model) {
    ToastUtils.show("提现请求成功，请耐心等待到账");
    this.activity.finish();
  }

  @Override
  public void error(NetException.ResponseException e) {

  }
}
