/*
 * Loads a page of station search results into the station list fragment: page one replaces
 * materialList, later pages append, and a page shorter than pageSize ends load-more. Errors mark
 * load-more as failed and roll the page number back, never below 1, so the same page is fetched
 * again.
 */
package com.lansatro.pharos.fragment;

import android.view.LayoutInflater;

import com.lansatro.pharos.R;
import com.lansatro.pharos.model.GetSearchListModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class StationListObserver extends BaseObserver<GlobalListModel<GetSearchListModel>> {
    final StationListFragment fragment;

    StationListObserver(StationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(GlobalListModel<GetSearchListModel> info) {
        fragment.materialAdapter.loadMoreComplete();
        if (fragment.pageNum == 1) {
            fragment.materialList.clear();
        }
        fragment.materialList.addAll(info.data);
        fragment.materialAdapter.setEmptyView(LayoutInflater.from(fragment.activity).inflate(R.layout.layout_empty, null));
        fragment.materialAdapter.notifyDataSetChanged();
        // Example: with pageSize 10, a full page of 10 keeps paging on, and a later page returning
        // 0 then ends it.
        if (info.data.size() < fragment.pageSize) {
            fragment.materialAdapter.loadMoreEnd();
        }
    }

    @Override
    public void error(NetException.ResponseException e) {
        fragment.materialAdapter.loadMoreFail();
        if (fragment.pageNum > 1) {
            fragment.pageNum--;
        }
    }
}
