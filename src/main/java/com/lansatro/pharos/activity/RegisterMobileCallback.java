package com.lansatro.pharos.activity;

import android.content.Intent;

import com.lansatro.pharos.utils.UserSession;

class RegisterMobileCallback implements UserSession.SmsCallback {
    final RegisterActivity activity;
    private final Intent numberExtras;

    RegisterMobileCallback(RegisterActivity activity) {
        this.activity = activity;
        this.numberExtras = new Intent()
                .putExtra("mobile", activity.mobile_input.getInputText())
                .putExtra("nationcode", activity.mobile_input.getAreaCode());
    }

    @Override
    public void onError() {
        
    }

    /**
     * Opens the password step. The number and area code are the ones read from the input when this
     * callback was created for the SMS request.
     */
    @Override
    public void onSuccess(String result) {
        activity.startActivity(new Intent(activity.currentActivity, Register_PWActivity.class)
                .putExtras(numberExtras));

    }
}
