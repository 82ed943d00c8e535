/*
 * Starts the auth code screen's resend countdown once the SMS request succeeds; the onError path
 * leaves the screen unchanged.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.utils.UserSession;

class AuthCodeSuccessCallback implements UserSession.SmsCallback {
    final AuthCodeActivity activity;

    AuthCodeSuccessCallback(AuthCodeActivity authCodeActivity) {
        activity = authCodeActivity;
    }

    @Override
    public void onSuccess(String smsId) {
        activity.startCountdown();
    }

    @Override
    public void onError() {

    }
}
