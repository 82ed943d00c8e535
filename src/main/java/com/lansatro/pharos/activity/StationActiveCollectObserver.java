/*
 * Marks the shown activity as collected once the collect request succeeds. It sets the model's
 * iscollect flag to the string "1" and selects tv_colector so the view shows its selected state.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class StationActiveCollectObserver extends BaseObserver<GlobalBeanModel> {
  StationActiveCollectObserver(StationActiveDetailActivity activity) {
    this.activity = activity;
  }

  final StationActiveDetailActivity activity;

  @Override
  public void success(GlobalBeanModel model) {
    this.activity.activityInfo.iscollect = "1";
    this.activity.tv_colector.setSelected(true);
  }

  @Override
  public void error(NetException.ResponseException e) {

  }
}
