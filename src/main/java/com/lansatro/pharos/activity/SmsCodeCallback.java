/*
 * Drives the SMS resend countdown: a successful code request starts the timer, and a failed one
 * stops it.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.utils.UserSession;

class SmsCodeCallback implements UserSession.SmsCallback {
    final ShotMessageLogin2Activity activity;

    SmsCodeCallback(ShotMessageLogin2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError() {
        activity.countDownTimer.cancel();
        // cancel stops the ticks without running onFinish, so onFinish is called directly to put
        // the view into its finished state.
        activity.countDownTimer.onFinish();
    }

    @Override
    public void onSuccess(String ticket) {
        activity.countDownTimer.start();
    }
}
