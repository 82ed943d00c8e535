/*
 * Acts on the delete-confirmation dialog for collection records. The right button sends the
 * activity's selectedIds as "objectids" to delCollectRecord. The request runs on an IO thread, is
 * observed on the main thread and is handled by DeleteCollectObserver.
 */
package com.lansatro.pharos.activity;

import android.util.ArrayMap;

import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.DialogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

class DeleteCollectDialogListener implements DialogUtil.TwoButtonListener {
    final CollectionRecordActivity activity;

    DeleteCollectDialogListener(CollectionRecordActivity collectionRecordActivity) {
        this.activity = collectionRecordActivity;
    }

    /**
     * The left button sends nothing.
     */
    @Override
    public void onLeftClick() {
    }

    @Override
    public void onRightClick() {
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("objectids", this.activity.selectedIds);
        // bindUntilEvent disposes the subscription when the activity reaches DESTROY, so the
        // observer never runs against a destroyed activity.
        RetrofitManager.getInstance().getUserCenterService().delCollectRecord(arrayMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycle.bindUntilEvent(this.activity.getLifecycleSubject(), ActivityEvent.DESTROY)).subscribe(new DeleteCollectObserver(this));
    }
}
