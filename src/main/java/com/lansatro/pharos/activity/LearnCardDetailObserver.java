/*
 * Applies one page of learn card results to LearnCardDetailActivity's paged list: records are
 * replaced on page 1 and appended on later pages, and the page counter is rolled back when a later
 * page fails.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.model.LearnCardModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class LearnCardDetailObserver extends BaseObserver<GlobalListModel<LearnCardModel>> {
    final LearnCardDetailActivity activity;

    LearnCardDetailObserver(LearnCardDetailActivity learnCardDetailActivity) {
        activity = learnCardDetailActivity;
    }

    @Override
    public void success(GlobalListModel<LearnCardModel> t) {
        activity.stateLayout.showContent();
        activity.adapter.loadMoreComplete();
        if (activity.pageNum == 1) {
            activity.records.clear();
        }
        activity.records.addAll(t.data);
        activity.adapter.setEmptyView(activity.emptyView);
        activity.adapter.notifyDataSetChanged();
        // Example: with pageNum 3, pageSize 10 and count 25, 30 >= 25, so load-more ends.
        if (activity.pageNum * activity.pageSize >= t.count) {
            activity.adapter.loadMoreEnd();
        }
    }

    @Override
    public void error(NetException.ResponseException e) {
        activity.stateLayout.showContent();
        // Decrementing makes the next load-more request the same page again; a failure on page 1
        // only restores the content view.
        if (activity.pageNum > 1) {
            activity.pageNum--;
            activity.adapter.loadMoreFail();
        }
    }
}
