/*
 * Loads pages of stations into StationListActivity's list, paging by pageNum and pageSize. On
 * error, the state layout shows its error view and the refresh button reloads the list. On
 * success, page 1 replaces the list, later pages are appended, and loading more ends once the
 * pages loaded cover count.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.model.GetSearchStageListModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class StationListObserver extends BaseObserver<GlobalListModel<GetSearchStageListModel>> {
    final StationListActivity activity;

    StationListObserver(StationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void error(NetException.ResponseException e) {
        activity.stateLayout.showError();
        // The retry listener is set again on each error, replacing the one before. It shows the
        // loading view before calling loadStageList.
        activity.errorRefreshButton.setOnClickListener(view -> {
            activity.stateLayout.showLoading();
            activity.loadStageList();
        });
    }

    @Override
    public void success(GlobalListModel<GetSearchStageListModel> data) {
        activity.stateLayout.showContent();

        // loadMoreComplete runs before the list changes so the adapter leaves its loading-more
        // state whatever this page holds.
        activity.adapter.loadMoreComplete();
        if (activity.pageNum == 1) {
            activity.stageList.clear();
        }

        activity.stageList.addAll(data.data);

        activity.adapter.setEmptyView(activity.emptyView);
        activity.adapter.notifyDataSetChanged();

        // Example: pageNum 3 and pageSize 10 give 30. With a count of 27, 30 >= 27, so the adapter
        // is told that loading more has ended.
        if ((activity.pageNum * activity.pageSize) >= data.count) {
            activity.adapter.loadMoreEnd();
        }
    }
}
