package com.lansatro.pharos.activity;

import android.view.View;

import com.lansatro.pharos.model.LiveDetailModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.NetWorkStatus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

class LivePushPortraitDetailObserver extends BaseObserver<GlobalBeanModel<LiveDetailModel>> {
    final LivePushPortraitActivity activity;

    LivePushPortraitDetailObserver(LivePushPortraitActivity livePushPortraitActivity) {
        this.activity = livePushPortraitActivity;
    }

    @Override
    public void error(NetException.ResponseException responseException) {
    }

    @Override
    public void success(GlobalBeanModel<LiveDetailModel> globalBeanModel) {
        // The detail is stored before the countdown is set up, so it is already in place when
        // pushing starts.
        this.activity.liveD = globalBeanModel.data;
        // the network receiver joins the room's IM group, so it listens once the group id is known
        NetWorkStatus.register(this.activity, this.activity.myReceiver);
        // 5-second countdown before pushing starts
        this.activity.watchTimer = Observable.interval(1L, TimeUnit.SECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tick -> {
            // Each tick shows 5 minus tick: tick 0 shows "5", and tick 5 shows "0", hides the
            // label and starts pushing.
            this.activity.tv_count_down.setVisibility(View.VISIBLE);
            this.activity.tv_count_down.setText(String.valueOf(5L - tick));
            if (tick >= 5L) {
                this.activity.tv_count_down.setVisibility(View.GONE);
                this.activity.cancelWatchTimer();
                this.activity.startPushing(false);
                // Set only after the countdown is cancelled and pushing has started.
                this.activity.pendingStart = true;
            }
        });
    }
}
