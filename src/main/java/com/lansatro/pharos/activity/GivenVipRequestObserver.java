/*
 * Handles the friend-lookup response for GivenVipActivity. On success the string payload is shown
 * as the friend's nickname and kept in mobile. Server errors and network errors both clear the tip
 * text.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class GivenVipRequestObserver extends BaseObserver<GlobalBeanModel<String>> {
  final GivenVipActivity activity;

  GivenVipRequestObserver(GivenVipActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onServerError(GlobalBeanModel globalBeanModel) {
    super.onServerError(globalBeanModel);
    activity.tv_tip_info.setText("");
  }

  @Override
  public void error(NetException.ResponseException e) {
    activity.tv_tip_info.setText("");
  }

  @Override
  public void success(GlobalBeanModel<String> globalBeanModel) {
    activity.tv_tip_info.setVisibility(View.VISIBLE);
    // GivenVipSuccessObserver reads this value back into its confirmation dialog.
    activity.mobile = globalBeanModel.data;
    activity.tv_tip_info.setText("好友昵称：" + globalBeanModel.data);
  }
}
