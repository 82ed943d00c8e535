/*
 * Loads the user's short videos into the play screen's adapter one page at a time. Each success
 * appends a page and ends loading when the page is short. Each error rolls back the page number
 * and marks load-more as failed.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.model.UserVideoModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class UserVideoObserver extends BaseObserver<GlobalBeanModel<UserVideoModel>> {
    final CenterPlayVideoActivity activity;

    UserVideoObserver(CenterPlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(GlobalBeanModel<UserVideoModel> result) {
        activity.adapter.loadMoreComplete();
        activity.videos.addAll(result.data.shortvideolist);
        activity.adapter.notifyDataSetChanged();
        // For example, with a pageSize of 10, a page of 7 means no more pages follow.
        if (result.data.shortvideolist.size() < activity.pageSize) {
            activity.adapter.loadMoreEnd();
        }
    }

    @Override
    public void error(NetException.ResponseException e) {
        // pageNum is never taken below 1.
        if (activity.pageNum > 1) activity.pageNum--;
        activity.adapter.loadMoreFail();
    }
}
