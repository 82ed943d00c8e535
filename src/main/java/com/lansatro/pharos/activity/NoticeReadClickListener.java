/*
 * Handles the notice screen's mark-all-read confirmation dialog: the left button does nothing, and
 * the right one sends the request and passes the reply to MarkAllReadObserver.
 */
package com.lansatro.pharos.activity;

import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.DialogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

class NoticeReadClickListener implements DialogUtil.TwoButtonListener {
    final NoticeActivity activity;

    NoticeReadClickListener(NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {

    }

    @Override
    public void onRightClick() {
        // The call runs on an IO thread and reports on the main thread, and it is dropped once the
        // activity reaches DESTROY, so the observer does not refresh a destroyed screen.
        RetrofitManager.getInstance().getApiNotifyService().setAllMessageIsRead()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(activity.getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new MarkAllReadObserver(this));
    }
}
