/*
 * On a successful reply, marks StationActiveDetailActivity's activity info as not collected by
 * storing the string "0" in iscollect, and deselects the collect view so its look matches that
 * flag.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class StationActiveDetailCollectObserver extends BaseObserver<GlobalBeanModel> {
  final StationActiveDetailActivity activity;
  StationActiveDetailCollectObserver(StationActiveDetailActivity activity) {
    this.activity = activity;
  }

  public void error(NetException.ResponseException e) {
  }

  public void success(GlobalBeanModel model) {
    this.activity.activityInfo.iscollect = "0";
    this.activity.tv_colector.setSelected(false);
  }
}
