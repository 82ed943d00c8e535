/*
 * Shows activity matches for the station search in StationSearchResultFragment, which shares
 * pageNum, pageSize, the state layout and the empty view with the material and stage observers. A
 * failure switches to the error state without stepping pageNum back or failing load-more.
 */
package com.lansatro.pharos.fragment;

import com.lansatro.pharos.model.GetSearchActivitiesListModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

//站内的的搜搜匹配
class StationSearchActivitiesObserver extends BaseObserver<GlobalListModel<GetSearchActivitiesListModel>> {
    final StationSearchResultFragment fragment;

    StationSearchActivitiesObserver(StationSearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void error(NetException.ResponseException responseThrowable) {
        fragment.stateLayout.showError();
    }

    @Override
    public void success(GlobalListModel<GetSearchActivitiesListModel> data) {
        fragment.stateLayout.showContent();
        fragment.activeAdapter.loadMoreComplete();
        if (fragment.pageNum == 1)
            fragment.activeList.clear();
        fragment.activeList.addAll(data.data);
        fragment.activeAdapter.setEmptyView(fragment.emptyView);
        // The list is changed in place and the adapter only redraws, so the adapter must hold this
        // same list.
        fragment.activeAdapter.notifyDataSetChanged();
        if (fragment.pageNum * fragment.pageSize >= data.count)
            fragment.activeAdapter.loadMoreEnd();

    }
}
