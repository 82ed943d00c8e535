/*
 * Observer for a MyFragment request whose response is not used. Its success and error methods are
 * both empty, so neither the result nor a failure changes the screen.
 */
package com.lansatro.pharos.fragment;

import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class MyFragmentEmptyObserver extends BaseObserver<GlobalBeanModel> {
  final MyFragment fragment;

  MyFragmentEmptyObserver(MyFragment myFragment) {
    this.fragment = myFragment;
  }

  @Override
  public void success(GlobalBeanModel globalBeanModel) {}

  @Override
  public void error(NetException.ResponseException responseException) {}
}
