/*
 * Submits the entered verification code as soon as the code view reports input complete.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.view.verification_view.VerificationCodeView;

class AuthCodeInputListener implements VerificationCodeView.InputCompleteListener {
    final AuthCodeActivity activity;

    AuthCodeInputListener(AuthCodeActivity authCodeActivity) {
        activity = authCodeActivity;
    }

    @Override
    public void inputComplete() {
        // Only a six-character entry is submitted: for example, five digits give length 5 and
        // nothing is sent.
        if (activity.verification_code_view.getInputContent().length() == 6) {
            activity.submitCredentials(activity.verification_code_view.getInputContent());
        }
    }
}
