/*
 * Shows the coupon deduction returned by the server in PayOrderActivity's coupon price label;
 * errors leave the label unchanged.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

/**
 * 显示抵扣的优惠券金额
 */
class PayOrderCouponObserver extends BaseObserver<GlobalBeanModel<Double>> {
  final PayOrderActivity activity;

  PayOrderCouponObserver(PayOrderActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void error(NetException.ResponseException responseException) {}
  
  @Override
  public void success(GlobalBeanModel<Double> plainModeGlobalBean) {
    // String.valueOf prints the Double as it is, so 5.0 appears as 已为您抵扣5.0元, and a null data
    // value appears as null.
    this.activity.tv_coupons_price.setText("已为您抵扣" + String.valueOf(plainModeGlobalBean.data) + "元");
  }
}
