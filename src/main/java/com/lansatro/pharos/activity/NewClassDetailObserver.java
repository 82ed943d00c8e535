/*
 * Observer for a response carrying a CustomToastModel for NewClassDetailActivity. Both the success
 * and the error handlers are empty, so this class does nothing with the result.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.model.CustomToastModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class NewClassDetailObserver extends BaseObserver<GlobalBeanModel<CustomToastModel>> {
  final NewClassDetailActivity activity;

  NewClassDetailObserver(NewClassDetailActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void error(NetException.ResponseException responseException) {}
  
  @Override
  public void success(GlobalBeanModel<CustomToastModel> plainModeGlobalBean) {}
}
