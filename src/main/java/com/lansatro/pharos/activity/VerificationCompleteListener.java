/*
 * Submits the SMS login once the verification code view reports that input is complete.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.view.verification_view.VerificationCodeView;

class VerificationCompleteListener implements VerificationCodeView.InputCompleteListener {
    final ShotMessageLogin2Activity activity;

    VerificationCompleteListener(ShotMessageLogin2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void inputComplete() {
        // Only six characters start the login, and any other length does nothing.
        if (activity.verification_code_view.getInputContent().length() == 6)
            ShotMessageLogin2Activity.callLoginWithCode(activity, activity.verification_code_view.getInputContent());
    }
}
