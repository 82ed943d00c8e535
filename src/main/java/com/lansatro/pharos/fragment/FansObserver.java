/*
 * Loads one page of fans into the fans fragment's list: page one clears it first, and a page
 * shorter than pageSize ends load-more. Errors roll back the page number and mark the load as
 * failed.
 */
package com.lansatro.pharos.fragment;

import android.view.LayoutInflater;

import com.lansatro.pharos.R;
import com.lansatro.pharos.model.AttentionModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class FansObserver extends BaseObserver<GlobalListModel<AttentionModel>> {
    final FansFragment fragment;

    FansObserver(FansFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(GlobalListModel<AttentionModel> info) {
        if (fragment.pageNum==1){
            fragment.attentionList.clear();
        }
        fragment.fansAdapter.loadMoreComplete();
        fragment.attentionList.addAll(info.data);
        // A new empty-state view is inflated from the layout on every successful page.
        fragment.fansAdapter.setEmptyView(LayoutInflater.from(fragment.activity).inflate(R.layout.layout_empty, null));

        fragment.fansAdapter.notifyDataSetChanged();
        if (info.data.size() < fragment.pageSize) {
            fragment.fansAdapter.loadMoreEnd();
        }

    }

    @Override
    public void error(NetException.ResponseException e) {
        // Rolling back means the next load-more asks for the failed page again. Page 1 is never
        // decremented.
        if (fragment.pageNum > 1) fragment.pageNum--;
        fragment.fansAdapter.loadMoreFail();
    }
}
