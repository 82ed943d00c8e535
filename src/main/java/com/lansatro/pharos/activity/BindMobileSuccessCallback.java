/*
 * Once the SMS code for binding a mobile number is sent, opens the auth code screen in mobile mode
 * with the trimmed phone number and invite code typed on the bind screen.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.utils.UserSession;

class BindMobileSuccessCallback implements UserSession.SmsCallback {
    final LoginBindMobileActivity activity;

    BindMobileSuccessCallback(LoginBindMobileActivity loginBindMobileActivity) {
        activity = loginBindMobileActivity;
    }

    @Override
    public void onSuccess(String smsId) {
        // Both fields are trimmed so stray spaces do not reach the auth code screen.
        activity.startActivity(AuthCodeActivity.createIntent(
                activity.currentActivity,
                activity.et_bind_phone.getText().toString().trim(),
                activity.et_invite_code.getText().toString().trim(),
                AuthCodeActivity.TYPE_MOBILE));
    }

    @Override
    public void onError() {
    }
}
