/*
 * Handles RedPacketActivity's two-button dialog. The left button does nothing. The right button
 * requests an Alipay payment signature only when the activity reports the Alipay client as
 * installed, and shows a toast otherwise.
 */
package com.lansatro.pharos.activity;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.utils.DialogUtil;

class RedPacketRightClickListener implements DialogUtil.TwoButtonListener {
  final RedPacketActivity activity;

  RedPacketRightClickListener(RedPacketActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLeftClick() {

  }

  @Override
  public void onRightClick() {//选择了支付宝支付
    if (!activity.isAlipayInstalled(activity.currentActivity)) { //没有安装客户端
      ToastUtils.show("暂无支付宝客户端可用");
      return;
    }
    activity.requestAlipaySign(); //请求支付签名
  }
}
