package com.lansatro.pharos.activity;

import android.util.ArrayMap;

import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.DialogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Handles the two-button confirm dialog for removing a moment. The left button does nothing, while
 * the right sends a remove request for the stored id and reports the result through
 * CustomToastDeleteObserver.
 */
class MomentRemoveDialogListener implements DialogUtil.TwoButtonListener {

    final StationMaterialDetailActivity activity;
    final String momentId;

    MomentRemoveDialogListener(StationMaterialDetailActivity activity, String id) {
        this.activity = activity;
        momentId = id;
    }

    @Override
    public void onLeftClick() {

    }

    @Override
    public void onRightClick() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", momentId);
        // The request runs on the IO scheduler and delivers on the main thread, and the
        // subscription is cut when the activity is destroyed, so no result reaches a finished
        // screen.
        RetrofitManager.getInstance().getApiMomentsService().removeMoments(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(activity.getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new CustomToastDeleteObserver(this));
    }
}
