/*
 * Feeds pages of GetSearchListModel results into MaterialListFragment's list and its load-more
 * adapter. Page 1 replaces the list, later pages append to it, and the server's count decides when
 * loading stops. A failed request steps pageNum back and marks the load as failed.
 */
package com.lansatro.pharos.fragment;

import android.view.LayoutInflater;

import com.lansatro.pharos.R;
import com.lansatro.pharos.model.GetSearchListModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class MaterialListObserver extends BaseObserver<GlobalListModel<GetSearchListModel>> {
    final MaterialListFragment fragment;

    MaterialListObserver(MaterialListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.lansatro.pharos.net.retrofit.BaseObserver
    public void success(GlobalListModel<GetSearchListModel> globalListModel) {
        // Clearing only on page 1 makes a first-page load replace the old items instead of
        // appending to them.
        if (this.fragment.pageNum == 1) {
            this.fragment.materialList.clear();
        }
        this.fragment.adapter.loadMoreComplete();
        this.fragment.materialList.addAll(globalListModel.data);
        this.fragment.adapter.notifyDataSetChanged();
        this.fragment.adapter.setEmptyView(LayoutInflater.from(this.fragment.activity).inflate(R.layout.layout_empty, null));
        // Ends load-more once the loaded list holds count items. For example, 10 items with
        // count 25 keeps it going.
        if (this.fragment.materialList.size() >= globalListModel.count) {
            this.fragment.adapter.loadMoreEnd();
        }
    }

    @Override // com.lansatro.pharos.net.retrofit.BaseObserver
    public void error(NetException.ResponseException responseException) {
        // pageNum never drops below 1: a failed page 3 leaves pageNum at 2, while a failed page 1
        // leaves it at 1.
        if (this.fragment.pageNum > 1) {
            this.fragment.pageNum--;
        }
        this.fragment.adapter.loadMoreFail();
    }
}
