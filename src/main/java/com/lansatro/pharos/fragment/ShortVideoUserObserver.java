/*
 * Handles the user-centre response for ShortVideoUserCenterFragment by writing straight into the
 * fragment's fields. On success it stores the model, fills the header counts and texts, and stops
 * the refresh and load-more indicators. It then merges the page of short videos into videoList,
 * which videoAdapter displays. On failure it only stops the indicators.
 */
package com.lansatro.pharos.fragment;

import android.text.TextUtils;

import com.lansatro.pharos.model.UserVideoModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class ShortVideoUserObserver extends BaseObserver<GlobalBeanModel<UserVideoModel>> {

    final ShortVideoUserCenterFragment fragment;

    ShortVideoUserObserver(ShortVideoUserCenterFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Server-side errors are left entirely to BaseObserver.
     */
    @Override
    public void onServerError(GlobalBeanModel<UserVideoModel> model) {
        super.onServerError(model);
    }

    @Override
    public void error(NetException.ResponseException responseThrowable) {
        // Failures are logged and the refresh/load-more indicators are stopped. The header and the
        // list keep their previous contents.
        responseThrowable.printStackTrace();
        fragment.srl_refresh.finishRefresh();
        fragment.srl_refresh.finishLoadMore();
    }

    @Override
    public void success(GlobalBeanModel<UserVideoModel> model) {
        // Replaced on every successful response, whatever page was requested.
        fragment.userVideoModel = model.data;

        // Counts are turned into strings with + "" because setText with an int would be read as a
        // resource id.
        fragment.tv_fans.setText(model.data.fancount + "");
        fragment.tv_attention_num.setText(model.data.attentioncount + "");
        fragment.tv_name.setText(model.data.username);
        // An empty signature leaves tv_sign's existing text in place.
        if (!TextUtils.isEmpty(model.data.usersign))
            fragment.tv_sign.setText(model.data.usersign);
        // The works count comes from the outer response's count, not from data.
        fragment.tv_production.setText(model.count + "");

        fragment.srl_refresh.finishRefresh();
        fragment.srl_refresh.finishLoadMore();

        // Page 1 replaces the list and later pages append to it; a pull-to-refresh that sets
        // pageNum to 1 clears old rows before the new page is added.
        if (fragment.pageNum == 1) {
            fragment.videoList.clear();
            fragment.srl_refresh.b();
        }
        fragment.videoList.addAll(model.data.shortvideolist);

        // A short page ends paging: with pageSize 10, a page of 7 items disables load-more. A full
        // page of 10 keeps it on, so the next request may return 0 items and end paging then.
        if (model.data.shortvideolist.size() < fragment.pageSize)
            fragment.srl_refresh.finishLoadMoreWithNoMoreData();

        // The empty view is attached on each success and shows when videoList is still empty after
        // the notify.
        fragment.videoAdapter.setEmptyView(fragment.emptyView);
        fragment.videoAdapter.notifyDataSetChanged();
    }
}
