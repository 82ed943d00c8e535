/*
 * Shows a home page response in RecommendFragment and then saves it as JSON through SpUtils. The
 * key is built from the fragment's nav id and the current date. Errors are ignored.
 */
package com.lansatro.pharos.fragment;

import com.google.gson.Gson;
import com.lansatro.pharos.model.HomePageModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.SpUtils;
import com.lansatro.pharos.utils.TimeFormatUtil;

class RecommendHomeObserver extends BaseObserver<GlobalBeanModel<HomePageModel>> {
  final RecommendFragment fragment;

  RecommendHomeObserver(RecommendFragment recommendFragment) {
    this.fragment = recommendFragment;
  }

  @Override
  public void success(GlobalBeanModel<HomePageModel> globalBeanModel) {
    this.fragment.showHomePage(globalBeanModel);
    // For example, nav id 3 gives the key home_data_3 followed by the day's yyyy-MM-dd date, so
    // each day writes a new key. Gson serializes the whole wrapper, not just its data.
    SpUtils.put(
        "home_data_"
            + this.fragment.navModel.id
            + TimeFormatUtil.formatDate(System.currentTimeMillis(), "yyyy-MM-dd"),
        new Gson().toJson(globalBeanModel));
  }

  @Override
  public void error(NetException.ResponseException responseException) {}
}
