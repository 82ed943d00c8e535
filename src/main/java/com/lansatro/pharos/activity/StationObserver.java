/*
 * Fills StationActivity's four sections from one StageIndexModel response and stops the
 * pull-to-refresh indicator on both success and error. With data present, the four backing lists
 * are cleared and refilled, every adapter is notified, and each section's header and recycler are
 * shown or hidden together by whether its list is empty.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import com.lansatro.pharos.model.StageIndexModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class StationObserver extends BaseObserver<GlobalBeanModel<StageIndexModel>>
{
    final StationActivity activity;

    StationObserver(final StationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(final GlobalBeanModel<StageIndexModel> globalBeanModel) {
        // With null data, lists and sections are left untouched.
        this.activity.srl_refresh.finishRefresh();
        if (null != globalBeanModel.data) {
            // Lists are replaced rather than appended, so repeated refreshes show only the latest
            // response.
            activity.activityList.clear();
            activity.stageList.clear();
            activity.followActivityList.clear();
            this.activity.materialList.clear();
            // listrestexemacti feeds section 1, listpopstage section 2, listpopactivity section 3
            // and listmoments section 4; the llView and recycler_view numbers follow the same
            // order.
            this.activity.activityList.addAll(globalBeanModel.data.listrestexemacti);
            activity.stageList.addAll(globalBeanModel.data.listpopstage);
            this.activity.followActivityList.addAll(globalBeanModel.data.listpopactivity);
            this.activity.materialList.addAll(globalBeanModel.data.listmoments);
            // Adapters are notified after all four lists are refilled, so each recycler redraws
            // from its new contents.
            activity.activityAdapter.notifyDataSetChanged();
            activity.stationAdapter.notifyDataSetChanged();
            activity.followActivityAdapter.notifyDataSetChanged();
            activity.materialAdapter.notifyDataSetChanged();
            // An empty list hides both its header and its recycler; a non-empty one shows them.
            if (activity.activityList.isEmpty()) {
                activity.llView1.setVisibility(View.GONE);
                this.activity.recycler_view_1.setVisibility(View.GONE);
            } else {
                activity.llView1.setVisibility(View.VISIBLE);
                this.activity.recycler_view_1.setVisibility(View.VISIBLE);
            }
            if (activity.stageList.isEmpty()) {
                activity.llView2.setVisibility(View.GONE);
                this.activity.recycler_view_2.setVisibility(View.GONE);
            } else {
                activity.llView2.setVisibility(View.VISIBLE);
                this.activity.recycler_view_2.setVisibility(View.VISIBLE);
            }
            if (activity.followActivityList.isEmpty()) {
                activity.llView3.setVisibility(View.GONE);
                this.activity.recycler_view_3.setVisibility(View.GONE);
            } else {
                activity.llView3.setVisibility(View.VISIBLE);
                this.activity.recycler_view_3.setVisibility(View.VISIBLE);
            }
            if (activity.materialList.isEmpty()) {
                activity.llView4.setVisibility(View.GONE);
                this.activity.recycler_view_4.setVisibility(View.GONE);
            } else {
                activity.llView4.setVisibility(View.VISIBLE);
                this.activity.recycler_view_4.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void error(final NetException.ResponseException ex) {
        // Only the refresh indicator stops; the lists and section visibility keep their previous
        // state.
        this.activity.srl_refresh.finishRefresh();
    }
}
