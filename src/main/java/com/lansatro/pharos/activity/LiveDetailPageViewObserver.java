/*
 * Marks the live detail activity as resumed once the page-view request succeeds. An error is
 * ignored, so the flag keeps whatever value it had.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class LiveDetailPageViewObserver extends BaseObserver<GlobalBeanModel> {
  final LiveDetailActivity activity;

  LiveDetailPageViewObserver(LiveDetailActivity target) {
    this.activity = target;
  }

  @Override
  public void success(GlobalBeanModel model) {
    activity.isResumed = true;
  }

  @Override
  public void error(NetException.ResponseException e) {
  }
}
