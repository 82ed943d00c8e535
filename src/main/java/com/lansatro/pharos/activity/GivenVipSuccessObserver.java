/*
 * After a VIP gift succeeds, refreshes the user-centre data and shows a dialog built from the
 * stored mobile field and the trimmed input text; errors are ignored.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.DialogUtil;
import com.lansatro.pharos.utils.UserSession;

class GivenVipSuccessObserver extends BaseObserver<GlobalBeanModel> {
  final GivenVipActivity activity;

  GivenVipSuccessObserver(GivenVipActivity activity) {
    this.activity = activity;
  }

  @Override
  public void success(GlobalBeanModel globalBeanModel) {
    // With a null callback, nothing here waits for the refreshed user data.
    UserSession.getInstance().fetchUserCenter((UserSession.UserInfoCallback) null);
    // mobile comes from GivenVipRequestObserver's success, so the text depends on a lookup having
    // run first.
    DialogUtil.showDescDialog(activity.currentActivity, "您已成功赠送好友" + activity.mobile + " " + activity.et_input.getText().toString().trim() + " VIP");
  }

  @Override
  public void error(NetException.ResponseException e) {
  }
}
