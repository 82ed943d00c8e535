/*
 * Applies each paged course-list response to ChildCourseListFragment by reaching into its fields.
 * On success it ends the pull-to-refresh, merges the page into the shared items list and updates
 * the adapter's load-more state; on error it rolls the page counter back.
 */
package com.lansatro.pharos.fragment;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansatro.pharos.R;
import com.lansatro.pharos.model.NewItemModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

/**
 * 获取子类目课程列表
 */
class ChildCourseListObserver extends BaseObserver<GlobalListModel<NewItemModel>> {

    final ChildCourseListFragment fragment;

    ChildCourseListObserver(ChildCourseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(GlobalListModel<NewItemModel> model) {
        SmartRefreshLayout srl_refresh = fragment.srl_refresh;
        // The null check lets a response that arrives without a bound refresh layout skip this
        // step.
        if (srl_refresh != null)
            srl_refresh.finishRefresh();

        // Page 1 replaces the list, while later pages append to it.
        if (fragment.pageNum == 1) fragment.items.clear();
        fragment.adapter.loadMoreComplete();
        fragment.items.addAll(model.data);
        fragment.adapter.setNewData(fragment.items);
        fragment.adapter.setEmptyView(fragment.createEmptyView("暂无相关课程", R.mipmap.icon_empty_2));

        // A short page marks the end of the list: with pageSize 10, a response of 7 items stops
        // further load-more requests.
        if (model.data.size() < fragment.pageSize)
            fragment.adapter.loadMoreEnd();
    }

    /**
     * Failures leave the list as it was, end the refresh and load-more states and step the page number back.
     */
    @Override
    public void error(NetException.ResponseException e) {
        SmartRefreshLayout srl_refresh = fragment.srl_refresh;
        if (srl_refresh != null)
            srl_refresh.finishRefresh();

        // Example: if page 3 fails, pageNum drops to 2, so the next load-more asks for page 3
        // again; page 1 stays at 1.
        if (fragment.pageNum > 1) fragment.pageNum--;
        fragment.adapter.loadMoreFail();
    }
}
