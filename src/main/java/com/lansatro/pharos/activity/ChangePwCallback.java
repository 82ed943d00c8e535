/*
 * Handles the SMS code request from ChangePWActivity. On error it cancels the resend countdown and
 * then calls onFinish itself, because CountDownTimer.cancel does not run onFinish.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.utils.UserSession;

class ChangePwCallback implements UserSession.SmsCallback {
    final ChangePWActivity activity;

    ChangePwCallback(ChangePWActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) { }

    @Override
    public void onError() {
        activity.countDownTimer.cancel();
        activity.countDownTimer.onFinish();
    }
}
