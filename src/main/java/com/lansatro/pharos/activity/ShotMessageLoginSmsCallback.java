/*
 * Finishes the SMS step of ShotMessageLoginActivity. On success it opens AuthCodeActivity with the
 * entered number, the area code and TYPE_USERNAME. Both outcomes set canLogin back to true, so the
 * login action is enabled again.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.utils.UserSession;

class ShotMessageLoginSmsCallback implements UserSession.SmsCallback {
    final ShotMessageLoginActivity activity;

    ShotMessageLoginSmsCallback(ShotMessageLoginActivity shotMessageLoginActivity) {
        this.activity = shotMessageLoginActivity;
    }

    @Override
    public void onError() {
        this.activity.canLogin = true;
    }

    @Override
    public void onSuccess(String ticket) {
        this.activity.startActivity(AuthCodeActivity.createIntent(this.activity.currentActivity, this.activity.mobile_input.getInputText(), this.activity.mobile_input.getAreaCode(), AuthCodeActivity.TYPE_USERNAME));
        // canLogin is reset after startActivity is called, so it is true again when the user
        // returns to this screen.
        this.activity.canLogin = true;
    }
}
