/*
 * Closes LiveCreateActivity once the request it observes succeeds; on an error response nothing
 * happens and the activity stays open.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class LiveCreateFinishObserver extends BaseObserver<GlobalBeanModel> {
  final LiveCreateActivity activity;

  LiveCreateFinishObserver(LiveCreateActivity activity) { super(); this.activity = activity; }

  @Override
  public void success(GlobalBeanModel v) { activity.finish(); }

  @Override
  public void error(NetException.ResponseException e) {}
}
