/*
 * Keeps EditLiveDetailActivity's tv_index counter in step with the synopsis field; only
 * onTextChanged acts.
 */
package com.lansatro.pharos.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows the length of the synopsis against 20, e.g. "3/20".
 */
class EditLiveDetailTextWatcher implements TextWatcher {
    final EditLiveDetailActivity activity;

    EditLiveDetailTextWatcher(EditLiveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Uses the length of the full current text, not just the edited range, so deleting back to
        // 3 characters gives "3/20".
        activity.tv_index.setText(s.length() + "/20");
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
