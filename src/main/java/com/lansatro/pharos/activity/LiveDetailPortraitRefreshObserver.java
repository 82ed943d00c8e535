package com.lansatro.pharos.activity;

import android.view.View;

import com.lansatro.pharos.fragment.LivePortraitDetailFragment;
import com.lansatro.pharos.model.LiveDetailModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

/**
 * Applies a refreshed live detail. Status 1 may start the player, 2 shows the end view, and any
 * other value only updates the stored detail.
 */
class LiveDetailPortraitRefreshObserver extends BaseObserver<GlobalBeanModel<LiveDetailModel>> {
    final LiveDetailPortraitActivity activity;

    LiveDetailPortraitRefreshObserver(LiveDetailPortraitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(GlobalBeanModel<LiveDetailModel> response) {
        GlobalBeanModel<LiveDetailModel> obj = response;

        activity.liveDetail = obj.data;
        LivePortraitDetailFragment detailFragment = activity.detailFragment;
        // The fragment gets the same detail before the switch so it sees the new status.
        if (detailFragment != null)
            detailFragment.liveDetail = activity.liveDetail;

        switch (obj.data.status) {
            case 0:
            case 1:
                // Only status 1 stops the timer and may start the player; status 0 keeps the
                // timer running and starts nothing.
                if (obj.data.status == 1)
                    //停掉定时器
                    activity.cancelSubscription();
                else
                    break;
                // Type 1 plays only once booked; every other type plays at once.
                if (obj.data.type == 1) {
                    //已预约才开始播放
                    if (obj.data.appointmentstatus) {
                        activity.initPlayer();
                    }
                } else {
                    activity.initPlayer();
                }
                break;
            case 2:
                activity.ll_live_end.setVisibility(View.VISIBLE);
                activity.cancelSubscription();
                break;
        }
    }

    @Override
    public void error(NetException.ResponseException e) {
    }
}
