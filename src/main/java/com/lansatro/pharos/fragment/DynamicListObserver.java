/*
 * Fills the dynamic list fragment from a page of results and stops both the refresh and load-more
 * indicators on either outcome. Page one replaces the items and later pages append. A short page
 * is treated as the last one.
 */
package com.lansatro.pharos.fragment;

import com.lansatro.pharos.R;
import com.lansatro.pharos.model.TouTiaoListModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class DynamicListObserver extends BaseObserver<GlobalListModel<TouTiaoListModel>> {
    final DynamicListFragment fragment;

    DynamicListObserver(DynamicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(GlobalListModel<TouTiaoListModel> info) {
        fragment.srl_refresh.finishRefresh();
        fragment.adapter.loadMoreComplete();
        // A null data list counts as no further pages and leaves the current items untouched.
        if (info.data == null) {
            fragment.adapter.loadMoreEnd();
            return;
        }
        if (fragment.pageNum == 1) {
            fragment.items.clear();
        }
        fragment.items.addAll(info.data);
        fragment.adapter.notifyDataSetChanged();

        fragment.adapter.setEmptyView(fragment.createEmptyView("暂无相关素材", R.mipmap.icon_empty_1));
        // Example: with pageSize 20, a page of 12 ends paging, while exactly 20 keeps load-more on
        // even if nothing remains.
        if (info.data.size() < fragment.pageSize) {
            fragment.adapter.loadMoreEnd();
        }
    }

    @Override
    public void error(NetException.ResponseException e) {
        fragment.srl_refresh.finishRefresh();
        fragment.adapter.loadMoreFail();
        if (fragment.pageNum > 1) {
            fragment.pageNum--;
        }
    }
}
