/*
 * Updates the activity-detail screen once enrollment succeeds. The status view gets the enrolled
 * background and the "enrolled" label, and the model's isbuy flag becomes the string "1". The view
 * and the model change together so that both show the same enrollment state.
 */
package com.lansatro.pharos.activity;

import androidx.core.content.ContextCompat;

import com.lansatro.pharos.R;
import com.lansatro.pharos.model.WechatPayModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class StationActiveEnrollObserver extends BaseObserver<GlobalBeanModel<WechatPayModel>> {
  StationActiveEnrollObserver(StationActiveDetailActivity activity) {
    this.activity = activity;
  }

  final StationActiveDetailActivity activity;

  @Override
  public void success(GlobalBeanModel<WechatPayModel> model) {
    this.activity.tv_actionStatus.setBackground(ContextCompat.getDrawable(this.activity.currentActivity, R.drawable.bg_8dp_19));
    this.activity.tv_actionStatus.setText("已报名");
    this.activity.activityInfo.isbuy = "1";
  }

  @Override
  public void error(NetException.ResponseException e) {
  }
}
