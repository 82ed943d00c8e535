/*
 * When the observed request succeeds, asks StationActiveDetailActivity to load its activity info
 * again so the screen shows the server's current state; an error reply triggers no reload.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.net.GlobalModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class StationActiveDetailReloadObserver extends BaseObserver<GlobalModel> {
  final StationActiveDetailActivity activity;
  StationActiveDetailReloadObserver(StationActiveDetailActivity activity) {
    this.activity = activity;
  }

  public void error(NetException.ResponseException e) {
  }

  public void success(GlobalModel model) {
    this.activity.loadActivityInfo();
  }
}
