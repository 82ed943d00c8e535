/*
 * Shows stage matches in StationSearchResultFragment's stage list through stationAdapter, with the
 * same paging as the other search observers; a failure shows the error view and leaves pageNum and
 * load-more untouched.
 */
package com.lansatro.pharos.fragment;

import com.lansatro.pharos.model.GetSearchStageListModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

//进度的搜搜匹配
class StationSearchStageObserver extends BaseObserver<GlobalListModel<GetSearchStageListModel>> {
    final StationSearchResultFragment fragment;

    StationSearchStageObserver(StationSearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void error(NetException.ResponseException responseThrowable) {
        fragment.stateLayout.showError();
    }

    @Override
    public void success(GlobalListModel<GetSearchStageListModel> data) {
        fragment.stateLayout.showContent();
        fragment.stationAdapter.loadMoreComplete();
        if (fragment.pageNum == 1)
            fragment.stageList.clear();
        fragment.stageList.addAll(data.data);
        fragment.stationAdapter.setEmptyView(fragment.emptyView);
        fragment.stationAdapter.notifyDataSetChanged();
        // A count of 0 ends load-more right on page 1, leaving the empty view set just above.
        if (fragment.pageNum * fragment.pageSize >= data.count)
            fragment.stationAdapter.loadMoreEnd();
    }
}
