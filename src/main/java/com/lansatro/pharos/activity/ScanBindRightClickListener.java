/*
 * Two-button dialog callback for ScanBindActivity. The left button does nothing. The right button
 * reads the "fromuserid" extra from the activity's intent and sends it as refeId to editUserRefe.
 * The reply goes to BindReferralObserver, and the request ends when the activity is destroyed.
 */
package com.lansatro.pharos.activity;

import android.util.ArrayMap;

import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.DialogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

class ScanBindRightClickListener implements DialogUtil.TwoButtonListener {
    final ScanBindActivity activity;

    ScanBindRightClickListener(ScanBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {

    }

    @Override
    public void onRightClick() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // If the intent carries no such extra, refeId is null and is still put into the map.
        String refeId = activity.getIntent().getStringExtra("fromuserid");
        params.put("refeId", refeId);

        RetrofitManager
                .getInstance()
                .getUserCenterService()
                .editUserRefe(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(activity.getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new BindReferralObserver(this));
    }
}
