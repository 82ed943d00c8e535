/*
 * Button handler for a two-button dialog on RedPacketActivity: the left button does nothing, and
 * the right one asks the server to cash out the red envelope.
 */
package com.lansatro.pharos.activity;

import android.util.ArrayMap;

import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.DialogUtil;

class RedPacketCashListener implements DialogUtil.TwoButtonListener {

    final RedPacketActivity activity;

    RedPacketCashListener(RedPacketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
    }

    @Override
    public void onRightClick() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // Sends the envelope's redpassword as "password". The reply goes to WithdrawObserver, and
        // the request is cut off when the activity is destroyed.
        params.put("password", activity.redEnvelopeDetail.redpassword);
        RetrofitManager.getInstance().getApiRedEnvelopeService().ApplyRedEnvelopeCash(params).compose(this.activity.applySchedulers()).compose(RxLifecycle.bindUntilEvent(this.activity.getLifecycleSubject(), ActivityEvent.DESTROY)).subscribe(new WithdrawObserver(this));
    }
}
