/*
 * Left-button handler of a two-button dialog on the live push screen. It sends the room id with
 * status "1" to editLiveStatus and passes the response to LiveStatusObserver. The right button
 * does nothing here.
 */
package com.lansatro.pharos.activity;

import android.util.ArrayMap;

import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.DialogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

class LiveEndConfirmCallback implements DialogUtil.TwoButtonListener {
    final LivePushDetailActivity activity;

    LiveEndConfirmCallback(LivePushDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("roomid", activity.roomId);
        params.put("status", "1");
        // The request runs on the IO scheduler and its result comes back on the main thread. The
        // subscription ends when the activity is destroyed, so the observer does not run after
        // that.
        RetrofitManager.getInstance().getApiLiveService().editLiveStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(activity.getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new LiveStatusObserver(this));
    }

    @Override
    public void onRightClick() {
    }
}
