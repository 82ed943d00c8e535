/*
 * After a successful registration, saves the mobile, a login type of 3 and the trimmed password
 * through SpUtils, shows a toast, starts a session login with an empty callback and records a
 * register event. With no app channel the screen simply closes. Otherwise the channel and mobile
 * are posted to bindRedEnvelopeUser, and that response goes to a RealNameFinishObserver built from
 * this observer.
 */
package com.lansatro.pharos.activity;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.base.MyApplication;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.EventTracker;
import com.lansatro.pharos.utils.UserSession;
import com.lansatro.pharos.utils.SpUtils;

class RegisterPasswordObserver extends BaseObserver<GlobalBeanModel> {
  RegisterPasswordObserver(Register_PWActivity activity) {
    this.activity = activity;
  }

  final Register_PWActivity activity;

  @Override
  public void success(GlobalBeanModel data) {
    SpUtils.put("username", this.activity.mobile);
    SpUtils.put("type", 3);
    SpUtils.put("password", this.activity.et_pw.getText().toString().trim());
    ToastUtils.show("注册成功");
    UserSession.getInstance().login(userInfo -> {});
    EventTracker.trackEvent("register");
    if (TextUtils.isEmpty(MyApplication.getInstance().channel)) {
      this.activity.finish();
    } else {
      ArrayMap<String, Object> params = new ArrayMap<>();
      // The channel value is sent under the key "password".
      params.put("password", MyApplication.getInstance().channel);
      params.put("mobile", this.activity.mobile);
      RetrofitManager.getInstance().getApiRedEnvelopeService().bindRedEnvelopeUser(params).compose(this.activity.applySchedulers()).subscribe(new RealNameFinishObserver(this));
    }
  }

  @Override
  public void error(NetException.ResponseException e) {
  }
}
