/*
 * Applies one page of news to the discover fragment: page one replaces the list and later pages
 * append. Load-more ends once the fetched pages cover the server's total count. On error the page
 * number is rolled back so the same page is asked for again.
 */
package com.lansatro.pharos.fragment;

import com.lansatro.pharos.model.NewsCenterModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class DiscoverNewsObserver extends BaseObserver<GlobalListModel<NewsCenterModel>> {
    final DiscoverCenterFragment fragment;

    DiscoverNewsObserver(DiscoverCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(GlobalListModel<NewsCenterModel> info) {
        fragment.adapter.loadMoreComplete();
        if (fragment.pageNum == 1) {
            fragment.newsList.clear();
        }
        fragment.newsList.addAll(info.data);
        fragment.adapter.setEmptyView(fragment.emptyView);
        fragment.adapter.notifyDataSetChanged();
        // Example: pageNum 3 and pageSize 10 against a count of 25 gives 30 >= 25, so paging
        // stops.
        if (fragment.pageNum * fragment.pageSize >= info.count) {
            fragment.adapter.loadMoreEnd();
        }
    }

    @Override
    public void error(NetException.ResponseException e) {
        if (fragment.pageNum > 1) fragment.pageNum--;
        fragment.adapter.loadMoreFail();
    }
}
