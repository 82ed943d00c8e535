/*
 * Keeps EditTextActivity's tv_input_number counter in step with an input field; only onTextChanged
 * acts.
 */
package com.lansatro.pharos.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows the length of the input against 20, e.g. "5/20".
 */
class EditTextActivityTextWatcher implements TextWatcher {
    final EditTextActivity activity;

    EditTextActivityTextWatcher(EditTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Counts every character now in the field; this watcher does not stop input past 20, so 22
        // characters show "22/20".
        activity.tv_input_number.setText(s.length() + "/20");
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
