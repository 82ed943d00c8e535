/*
 * Handles a page of the offline-activities list. It switches the state layout between error and
 * content and merges the results into the list backing the adapter.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.model.GetSearchActivitiesListModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class OfflinActivitiesObserver extends BaseObserver<GlobalListModel<GetSearchActivitiesListModel>> {
  OfflinActivitiesObserver(OfflinActivitiesActivity activity) {
    this.activity = activity;
  }

  final OfflinActivitiesActivity activity;

  @Override
  public void error(NetException.ResponseException e) {
    this.activity.stateLayout.showError();
    // Each error sets a new retry listener, which replaces the previous one rather than adding
    // another.
    activity.errorRefreshButton.setOnClickListener(view -> {
      this.activity.stateLayout.showLoading();
      this.activity.loadActivities();
    });
  }

  @Override
  public void success(GlobalListModel<GetSearchActivitiesListModel> model) {
    this.activity.stateLayout.showContent();
    this.activity.adapter.loadMoreComplete();
    // Page 1 replaces the list, and later pages are appended to it.
    if (this.activity.pageNum == 1) this.activity.searchActivities.clear();
    this.activity.searchActivities.addAll(model.data);
    this.activity.adapter.setEmptyView(this.activity.emptyView);
    this.activity.adapter.notifyDataSetChanged();
    // Paging stops once pageNum times pageSize reaches the server count. For example, page 3 with
    // size 10 and count 25 gives 30 >= 25.
    if (this.activity.pageNum * this.activity.pageSize >= model.count) this.activity.adapter.loadMoreEnd();
  }
}
