package com.lansatro.pharos.activity;

import android.content.Intent;

import com.lansatro.pharos.utils.UserSession;

class RegisterMobileCallback implements UserSession.SmsCallback {
    final RegisterActivity activity;

    RegisterMobileCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError() {
        
    }

    /**
     * Opens the password step. The number and area code are read from the input now, when the SMS
     * succeeds.
     */
    @Override
    public void onSuccess(String result) {
        activity.startActivity(new Intent(activity.currentActivity, Register_PWActivity.class)
                .putExtra("mobile", activity.mobile_input.getInputText())
                .putExtra("nationcode", activity.mobile_input.getAreaCode()));

    }
}
