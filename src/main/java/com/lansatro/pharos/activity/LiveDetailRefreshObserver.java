/*
 * Applies a refreshed live-detail response to LiveDetailActivity. It stores the detail on the
 * activity and forwards it to the detail fragment when one exists. It then switches on status to
 * cancel the appointment refresh, start the player, or show the ll_live_end panel.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import com.lansatro.pharos.fragment.LivingDetailFragment;
import com.lansatro.pharos.model.LiveDetailModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class LiveDetailRefreshObserver extends BaseObserver<GlobalBeanModel<LiveDetailModel>> {
    final LiveDetailActivity activity;

    LiveDetailRefreshObserver(LiveDetailActivity activity) {this.activity = activity;}

    @Override
    public void success(GlobalBeanModel<LiveDetailModel> data) {
        activity.liveDetail = data.data;
        LivingDetailFragment detailFragment = activity.detailFragment;
        // The fragment field can still be null here. The detail is therefore stored on the
        // activity first, and the fragment receives it only when it is present.
        if (detailFragment != null) {
            detailFragment.setLiveDetail(activity.liveDetail);
        }
        // Status 0 (not started yet) keeps the appointment refresh running and starts nothing.
        // Status 1 cancels it; for type 1, the player starts only when appointmentstatus is true.
        // For any other type, the player always starts.
        switch (data.data.status) {
            case 0:
            case 1:
                if (data.data.status == 1) {
                    activity.cancelAppointmentRefresh();
                } else {
                    break;
                }
                if (data.data.type == 1) {
                    if (data.data.appointmentstatus) {
                        activity.initPlayer();
                    }
                } else {
                    activity.initPlayer();
                }
                break;
            case 2:
                // Status 2 acts only when the player reports mode 1: it shows ll_live_end and
                // cancels the appointment refresh. In any other mode, or for any status not
                // listed, nothing changes.
                if (activity.custom_live_video_player.getPlayerMode() == 1) {
                    activity.ll_live_end.setVisibility(View.VISIBLE);
                    activity.cancelAppointmentRefresh();
                }
                break;
        }
    }

    @Override
    public void error(NetException.ResponseException e) {

    }
}
