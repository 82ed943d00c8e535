/*
 * Handles a GlobalBeanModel request for an EditLiveDetailActivity, whose reference it keeps; a
 * result arrives through success and a failure arrives as a NetException.ResponseException through
 * error.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class EditLiveDetailAvatarObserver extends BaseObserver<GlobalBeanModel> {
  final EditLiveDetailActivity activity;

  EditLiveDetailAvatarObserver(EditLiveDetailActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void success(GlobalBeanModel res) {

  }

  @Override
  public void error(NetException.ResponseException responseThrowable) {

  }
}
