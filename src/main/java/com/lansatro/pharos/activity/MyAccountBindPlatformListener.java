/*
 * Receives the outcome of a ShareSDK platform authorization started from MyAccountActivity. On
 * completion it parses the platform's exported account data as JSON into a WeiXinLoginSuccessModel
 * and passes its openid and unionid to bindThirdParty; an error shows a failure toast and a cancel
 * does nothing.
 */
package com.lansatro.pharos.activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.model.WeiXinLoginSuccessModel;
import com.lansatro.pharos.utils.JsonUtil;

import java.util.HashMap;

class MyAccountBindPlatformListener implements PlatformActionListener {
  final MyAccountActivity activity;
  MyAccountBindPlatformListener(MyAccountActivity activity) {
    this.activity = activity;
  }

  public void onCancel(Platform platform, int action) {
  }

  public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
    // The result map is not used; the identifiers are read from the platform's stored account data
    // instead.
    WeiXinLoginSuccessModel loginModel = JsonUtil.fromJson(platform.getDb().exportData(), WeiXinLoginSuccessModel.class);
    this.activity.bindThirdParty(loginModel.getOpenid(), loginModel.getUnionid());
  }

  public void onError(Platform platform, int action, Throwable throwable) {
    ToastUtils.show("绑定失败");
  }
}
