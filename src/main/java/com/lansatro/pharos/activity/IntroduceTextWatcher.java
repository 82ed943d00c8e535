/*
 * Keeps LecturerAuthenticationActivity's tv_input_number counter in step with the introduction
 * field; only onTextChanged acts.
 */
package com.lansatro.pharos.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows the length of the introduction against 200.
 */
class IntroduceTextWatcher implements TextWatcher {
    final LecturerAuthenticationActivity activity;

    IntroduceTextWatcher(LecturerAuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Uses the full current length, so 150 characters show "150/200". This watcher does not
        // enforce the limit itself.
        activity.tv_input_number.setText(s.length() + "/200");
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
