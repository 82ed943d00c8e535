/*
 * Passes the class list from a response to RecommendFragment.showMenus; errors are ignored.
 */
package com.lansatro.pharos.fragment;

import com.lansatro.pharos.model.ClassListModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class RecommendClassObserver extends BaseObserver<GlobalListModel<ClassListModel>> {
  final RecommendFragment fragment;

  RecommendClassObserver(RecommendFragment recommendFragment) {
    this.fragment = recommendFragment;
  }

  @Override
  public void success(GlobalListModel<ClassListModel> globalListModel) {
    // A null or empty list returns early, so showMenus only ever gets at least one class, and any
    // menus already shown stay as they are.
    if (globalListModel.data == null || globalListModel.data.isEmpty()) {
      return;
    }
    this.fragment.showMenus(globalListModel.data);
  }

  @Override
  public void error(NetException.ResponseException responseException) {}
}
