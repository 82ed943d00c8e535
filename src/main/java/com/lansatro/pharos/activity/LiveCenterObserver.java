/*
 * Fills the live-center header from the anchor-info response. It keeps the model in the activity's
 * anchorInfo field, loads the avatar from its photo, and shows the name and room number.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.model.AnchorInfoModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.ImageLoadUtils;

class LiveCenterObserver extends BaseObserver<GlobalBeanModel<AnchorInfoModel>> {
  LiveCenterObserver(LiveCenterActivity activity) {
    this.activity = activity;
  }

  final LiveCenterActivity activity;

  @Override
  public void success(GlobalBeanModel<AnchorInfoModel> model) {
    this.activity.anchorInfo = model.data;
    ImageLoadUtils.loadImage(this.activity.iv_avatar, model.data.photo);
    this.activity.tv_name.setText(model.data.name);
    // The number is joined to the room-number label by string concatenation, so a null number
    // shows as the text "null".
    this.activity.tv_live_number.setText("房间号：" + model.data.number);
  }

  @Override
  public void error(NetException.ResponseException e) {
  }
}
