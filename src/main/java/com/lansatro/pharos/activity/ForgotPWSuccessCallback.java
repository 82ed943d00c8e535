/*
 * After the SMS step of password recovery succeeds, moves the user from ForgotPWActivity to
 * SetNewPWActivity; errors do nothing here.
 */
package com.lansatro.pharos.activity;

import android.content.Intent;

import com.lansatro.pharos.utils.UserSession;

class ForgotPWSuccessCallback implements UserSession.SmsCallback {
    final ForgotPWActivity activity;

    ForgotPWSuccessCallback(ForgotPWActivity forgotPWActivity) {
        this.activity = forgotPWActivity;
    }

    @Override
    public void onError() {
    }

    @Override
    public void onSuccess(String str) {
        // The mobile number and area code are read from mobile_input when this callback fires, not
        // when the SMS was requested.
        this.activity.startActivity(new Intent(this.activity.currentActivity, SetNewPWActivity.class).putExtra("mobile", this.activity.mobile_input.getInputText()).putExtra("nationcode", this.activity.mobile_input.getAreaCode()));
    }
}
