/*
 * Adds one page of red-packet bill records to the withdraw fragment's list and drives the
 * adapter's load-more state, based on the fragment's pageNum and pageSize.
 */
package com.lansatro.pharos.fragment;

import com.lansatro.pharos.model.BillDetailModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class RedPacketBillObserver extends BaseObserver<GlobalListModel<BillDetailModel.BillDetail>> {
    final RedPacketWithDrawFragment fragment;

    RedPacketBillObserver(RedPacketWithDrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(GlobalListModel<BillDetailModel.BillDetail> response) {
        // Page 1 replaces the list, as after a refresh; later pages append.
        if (fragment.pageNum == 1) fragment.billList.clear();
        fragment.billList.addAll(response.data);
        fragment.adapter.loadMoreComplete();
        fragment.adapter.notifyDataSetChanged();
        // A short page marks the end of the data. With pageSize 20, a page of 13 records stops
        // further loading, while a full page of 20 lets the next scroll request another page.
        if (response.data.size() < fragment.pageSize) fragment.adapter.loadMoreEnd();
    }

    @Override
    public void error(NetException.ResponseException e) {
        // The failed page is requested again on retry.
        if (fragment.pageNum > 1) fragment.pageNum--;
        fragment.adapter.loadMoreFail();
    }
}
