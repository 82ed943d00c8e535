/*
 * After an inviter code is submitted successfully, switches WriteInviterActivity from the entry
 * panel to the inviter display panel and fills that panel from the returned referrer's photo, user
 * id and name.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.model.RecommendInfoModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.ImageLoadUtils;

class WriteInviterSubmitObserver extends BaseObserver<GlobalBeanModel<RecommendInfoModel.MyreferrerBean>> {
  final WriteInviterActivity activity;
  WriteInviterSubmitObserver(WriteInviterActivity activity) {
    this.activity = activity;
  }

  public void error(NetException.ResponseException e) {
  }

  public void success(GlobalBeanModel<RecommendInfoModel.MyreferrerBean> model) {
    // 0 is View.VISIBLE and 8 is View.GONE, so the entry panel leaves the layout instead of only
    // turning invisible.
    this.activity.llInviter.setVisibility(0);
    this.activity.llWriterInviter.setVisibility(8);
    // The views are filled after the switch, so the display panel is already visible when its
    // content loads.
    ImageLoadUtils.loadImage(this.activity.ivHeaderInviter, model.data.photo);
    this.activity.tvId.setText(model.data.userid);
    this.activity.tvInviterNickName.setText(model.data.name);
  }
}
