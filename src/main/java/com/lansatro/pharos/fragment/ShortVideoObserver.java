/*
 * Handles the short video list response for ShortVideoFragment and writes straight into its
 * fields. On success it hides the loading spinner, ends the refresh, clears both lists when
 * pageNum is 1 and then appends the page. On a server or network error it ends the refresh and the
 * load-more. If nothing is listed yet, it also shows the error state with a retry button that
 * calls getData.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import com.lansatro.pharos.model.NewVideoModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class ShortVideoObserver extends BaseObserver<GlobalListModel<NewVideoModel>> {
  final ShortVideoFragment fragment;

  ShortVideoObserver(ShortVideoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onServerError(GlobalListModel<NewVideoModel> model) {
    super.onServerError(model);
    fragment.sRefreshLayout.finishRefresh();
    fragment.videoAdapter.loadMoreComplete();
    if (fragment.videoList.size() == 0) {
      fragment.stateLayout.showError();
      // The retry listener is set again each time the error shows, replacing the one before.
      fragment.errorRefreshButton.setOnClickListener(v -> {
        fragment.stateLayout.showContent();
        fragment.getData();
      });
    }
  }

  @Override
  public void success(GlobalListModel<NewVideoModel> data) {
    fragment.showLoading = false;
    fragment.stateLayout.showContent();
    fragment.loadingAnimation.stop();
    fragment.iv_loading.setVisibility(View.GONE);
    fragment.sRefreshLayout.finishRefresh();
    // Page 1 replaces both lists instead of adding to them.
    if (fragment.pageNum == 1) {
      fragment.videoList.clear();
      fragment.videoIds.clear();
    }
    // videoIds is filled in the same order as videoList, so index i in both refers to the same
    // video.
    for (NewVideoModel s : data.data)
      fragment.videoIds.add(s.videoid);
    fragment.videoList.addAll(data.data);
    fragment.videoAdapter.notifyDataSetChanged();
    fragment.videoAdapter.loadMoreComplete();
  }

  @Override
  public void error(NetException.ResponseException e) {
    fragment.loadingAnimation.stop();
    fragment.iv_loading.setVisibility(View.GONE);
    fragment.sRefreshLayout.finishRefresh();
    fragment.videoAdapter.loadMoreFail();
    if (fragment.videoList.size() == 0) {
      fragment.stateLayout.showError();
      fragment.errorRefreshButton.setOnClickListener(v -> {
        fragment.stateLayout.showContent();
        fragment.getData();
      });
    }
  }
}
