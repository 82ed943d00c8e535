/*
 * Receives ShareSDK third-party login results for AccountManagerActivity. On completion it parses
 * the platform's exported account data into a model chosen by activity.loginType and passes the
 * ids on. Type 1 (QQ) asks the activity for a union id from the token. Type 2 (WeChat) binds with
 * open id and union id. Type 3 (Sina) binds with its user id in both places. Cancel and error are
 * only logged.
 */
package com.lansatro.pharos.activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.lansatro.pharos.model.QQLoginSuccessModel;
import com.lansatro.pharos.model.SinaLoginSuccessModel;
import com.lansatro.pharos.model.WeiXinLoginSuccessModel;
import com.lansatro.pharos.utils.JsonUtil;
import com.lansatro.pharos.utils.LogUtils;

import java.util.HashMap;

class ShareLoginListener implements PlatformActionListener {
  final AccountManagerActivity activity;

  ShareLoginListener(AccountManagerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel(Platform platform, int action) {
    LogUtils.log("ShareSDK", "onCancel ----> " + " 登录取消");
  }

  @Override
  public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
    LogUtils.log("ShareSDK", "onComplete ----> " + " 登录成功");
    // loginType is read when the callback fires, so it must already hold the platform the user
    // chose; any value other than 1, 2 or 3 makes completion do nothing.
    if (activity.loginType == 1) {
      // Only the QQ branch returns early when there is no exported data.
      if (platform.getDb().exportData() == null) return;
      QQLoginSuccessModel qqLoginSuccessModel = JsonUtil.fromJson(platform.getDb().exportData(), QQLoginSuccessModel.class);
      activity.requestUnionId(qqLoginSuccessModel.getToken());
      LogUtils.log("AccountManagerActivity", "onComplete");
    }
    if (activity.loginType == 2) {
      WeiXinLoginSuccessModel weiXinLoginSuccessModel = JsonUtil.fromJson(platform.getDb().exportData(), WeiXinLoginSuccessModel.class);
      activity.bindThirdParty(weiXinLoginSuccessModel.getOpenid(), weiXinLoginSuccessModel.getUnionid());
    }
    if (activity.loginType == 3) {
      SinaLoginSuccessModel sinaLoginSuccessModel = JsonUtil.fromJson(platform.getDb().exportData(), SinaLoginSuccessModel.class);
      // The Sina user id fills both id arguments of bindThirdParty.
      activity.bindThirdParty(sinaLoginSuccessModel.getUserID(), sinaLoginSuccessModel.getUserID());
    }
  }

  @Override
  public void onError(Platform platform, int action, Throwable throwable) {
    // The three log lines give the throwable's string form, its stack-trace array object and its
    // message.
    LogUtils.log("ShareSDK", "onError ----> " + " 登录失败" + throwable.toString());
    LogUtils.log("ShareSDK", "onError ----> " + " 登录失败" + throwable.getStackTrace().toString());
    LogUtils.log("ShareSDK", "onError ----> " + " 登录失败" + throwable.getMessage());
  }
}
