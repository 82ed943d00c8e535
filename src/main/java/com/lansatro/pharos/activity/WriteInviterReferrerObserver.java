/*
 * Shows the user's current referrer on WriteInviterActivity once the reply arrives. The referrer's
 * photo is loaded into the inviter header image, and the name and user id fill their text views;
 * the visibility of the panels is left as it is.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.model.RecommendInfoModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.ImageLoadUtils;

class WriteInviterReferrerObserver extends BaseObserver<GlobalBeanModel<RecommendInfoModel.MyreferrerBean>> {
  final WriteInviterActivity activity;
  WriteInviterReferrerObserver(WriteInviterActivity activity) {
    this.activity = activity;
  }

  public void error(NetException.ResponseException e) {
  }

  public void success(GlobalBeanModel<RecommendInfoModel.MyreferrerBean> model) {
    // The reply data is used directly, so a reply without data would fail here before any text is
    // set.
    ImageLoadUtils.loadImage(this.activity.ivHeaderInviter, model.data.photo);
    this.activity.tvInviterNickName.setText(model.data.name);
    this.activity.tvId.setText(model.data.userid);
  }
}
