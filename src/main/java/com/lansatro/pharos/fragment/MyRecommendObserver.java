/*
 * Applies one page of recommendation data to the team fragment and its host MyTeamActivity,
 * switching the activity's state layout to content on both outcomes. Page one shows the referrer
 * and clears the team list; members are then appended. Load-more ends when the fetched pages cover
 * info.count.
 */
package com.lansatro.pharos.fragment;

import com.lansatro.pharos.activity.MyTeamActivity;
import com.lansatro.pharos.model.RecommendInfoModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.SpUtils;

class MyRecommendObserver extends BaseObserver<GlobalBeanModel<RecommendInfoModel>> {
    final MyRecommendFragment fragment;

    MyRecommendObserver(MyRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(GlobalBeanModel<RecommendInfoModel> info) {
        ((MyTeamActivity) fragment.activity).stateLayout.showContent();
        if (fragment.pageNum == 1) {
            ((MyTeamActivity) fragment.getActivity()).showReferrer(info.data.myreferrer);
        }
        fragment.adapter.loadMoreComplete();
        fragment.info = info.data;
        if (fragment.pageNum == 1) {
            fragment.teamList.clear();
        }
        fragment.teamList.addAll(fragment.info.myteam);

        if (fragment.info.myteam.size() > 0) {
            // The guide appears only when the team is non-empty, the isShowTeamGuide preference is
            // false or absent, and the host is a MyTeamActivity.
            if (!(Boolean) SpUtils.get("isShowTeamGuide", false)) {
                if (fragment.activity instanceof MyTeamActivity) {
                    ((MyTeamActivity) fragment.activity).showGuide();
                }
            }
        }
        fragment.adapter.setEmptyView(fragment.emptyView);
        fragment.adapter.notifyDataSetChanged();
        // Example: pageNum 2 and pageSize 10 against a count of 15 gives 20 >= 15, so no further
        // page is requested.
        if (fragment.pageNum * fragment.pageSize >= info.count) {
            fragment.adapter.loadMoreEnd();
        }


    }

    @Override
    public void error(NetException.ResponseException e) {
        ((MyTeamActivity) fragment.activity).stateLayout.showContent();
        if (fragment.pageNum > 1) fragment.pageNum--;
        fragment.adapter.loadMoreFail();
    }
}
