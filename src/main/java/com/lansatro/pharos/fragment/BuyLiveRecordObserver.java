/*
 * Puts one page of purchased live records into the live-record list of an OrderListFragment, using
 * the fragment's shared pageNum, pageSize, state layout and empty view; an error restores the
 * content view and marks the load as failed.
 */
package com.lansatro.pharos.fragment;

import com.lansatro.pharos.model.BuyLiveRecordModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

/***
 *
 *  已购直播
 */
class BuyLiveRecordObserver extends BaseObserver<GlobalListModel<BuyLiveRecordModel>> {
    final OrderListFragment fragment;

    BuyLiveRecordObserver(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(GlobalListModel<BuyLiveRecordModel> data) {
        fragment.stateLayout.showContent();
        fragment.liveRecordAdapter.loadMoreComplete();
        if (fragment.pageNum == 1) fragment.liveRecords.clear();//重置清空列表
        fragment.liveRecords.addAll(data.data);
        fragment.liveRecordAdapter.setEmptyView(fragment.emptyView);
        fragment.liveRecordAdapter.setNewData(fragment.liveRecords);
        // Stops load-more once every record is shown, e.g. pageNum 3 and pageSize 10 against count
        // 25 gives 30 >= 25; a count of 0 ends it already on page 1.
        if (fragment.pageNum * fragment.pageSize >= data.count)
            fragment.liveRecordAdapter.loadMoreEnd();
    }

    @Override
    public void error(NetException.ResponseException responseThrowable) {
        fragment.stateLayout.showContent();
        // A retry bumps pageNum again, so the failed page is stepped back first.
        if (fragment.pageNum > 1) fragment.pageNum--;
        fragment.liveRecordAdapter.loadMoreFail();
    }
}
