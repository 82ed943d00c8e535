/*
 * Loads pages of activities into a StationListFragment's list, replacing it on page 1 and
 * appending on later pages; an error marks load-more as failed and steps pageNum back so the same
 * page is asked for again.
 */
package com.lansatro.pharos.fragment;

import android.view.LayoutInflater;

import com.lansatro.pharos.R;
import com.lansatro.pharos.model.GetSearchActivitiesListModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class StationActivityListObserver extends BaseObserver<GlobalListModel<GetSearchActivitiesListModel>> {
    final StationListFragment fragment;

    StationActivityListObserver(StationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(GlobalListModel<GetSearchActivitiesListModel> data) {
        fragment.activeAdapter.loadMoreComplete();
        if (fragment.pageNum == 1)
            fragment.activeList.clear();
        fragment.activeList.addAll(data.data);

        fragment.activeAdapter.setEmptyView(LayoutInflater.from(fragment.activity).inflate(R.layout.layout_empty, null));
        fragment.activeAdapter.notifyDataSetChanged();
        // Ends load-more when a page comes back short, e.g. 7 items with pageSize 10; a full final
        // page needs one more, empty request before it ends.
        if (data.data.size() < fragment.pageSize)
            fragment.activeAdapter.loadMoreEnd();

    }

    @Override
    public void error(NetException.ResponseException responseThrowable) {
        fragment.activeAdapter.loadMoreFail();
        if (fragment.pageNum > 1)
            fragment.pageNum--;
    }
}
