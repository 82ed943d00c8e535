package com.lansatro.pharos.fragment;

import android.view.View;

import com.lansatro.pharos.model.TouTiaoListModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class TouTiaoListObserver extends BaseObserver<GlobalListModel<TouTiaoListModel>> {
  final RecommendFragment fragment;

  TouTiaoListObserver(RecommendFragment recommendFragment) {
    this.fragment = recommendFragment;
  }

  @Override
  public void success(GlobalListModel<TouTiaoListModel> globalListModel) {
    // The refresh, state and loading views are reset on every success, before the list changes.
    this.fragment.smRefresh.finishRefresh();
    this.fragment.smRefresh.finishLoadMore();
    this.fragment.stateLayout.showContent();
    this.fragment.loadingAnim.stop();
    this.fragment.iv_loading.setVisibility(View.GONE);
    // Page 1 replaces the list; later pages append to it.
    if (this.fragment.pageNum == 1) {
      this.fragment.touTiaoList.clear();
    }
    this.fragment.touTiaoList.addAll(globalListModel.data);
    // A null data list would throw at addAll before this notify.
    this.fragment.dynamicAdapter.notifyDataSetChanged();
  }

  /**
   * A failure ends the spinners and the loading animation. A failed later page is asked for again
   * by the next load-more; with nothing in the list the error layout shows, whose retry reloads.
   */
  @Override
  public void error(NetException.ResponseException responseException) {
    this.fragment.smRefresh.finishRefresh();
    this.fragment.smRefresh.finishLoadMore();
    this.fragment.loadingAnim.stop();
    this.fragment.iv_loading.setVisibility(View.GONE);
    if (this.fragment.pageNum > 1) {
      this.fragment.pageNum--;
    }
    if (this.fragment.touTiaoList.isEmpty()) {
      this.fragment.stateLayout.showError();
    }
  }
}
