/*
 * Shows material search matches in StationSearchResultFragment's material list, replacing it on
 * page 1 and appending after; a failure only switches the state layout to its error view.
 */
package com.lansatro.pharos.fragment;

import com.lansatro.pharos.model.GetSearchListModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

//实物的搜搜匹配
class StationSearchListObserver extends BaseObserver<GlobalListModel<GetSearchListModel>> {
    final StationSearchResultFragment fragment;

    StationSearchListObserver(StationSearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void error(NetException.ResponseException responseThrowable) {
        fragment.stateLayout.showError();
    }

    @Override
    public void success(GlobalListModel<GetSearchListModel> data) {
        fragment.stateLayout.showContent();
        fragment.materialAdapter.loadMoreComplete();
        if (fragment.pageNum == 1) fragment.materialList.clear();
        fragment.materialList.addAll(data.data);
        fragment.materialAdapter.setEmptyView(fragment.emptyView);
        fragment.materialAdapter.notifyDataSetChanged();
        // Ends load-more once pageNum times pageSize reaches count, e.g. pageNum 2 and pageSize 15
        // give 30 >= count 28.
        if (fragment.pageNum * fragment.pageSize >= data.count)
            fragment.materialAdapter.loadMoreEnd();
    }
}
