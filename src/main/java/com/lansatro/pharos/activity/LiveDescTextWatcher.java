/*
 * Updates the live description character counter each time the text changes. The before and after
 * callbacks do nothing.
 */
package com.lansatro.pharos.activity;

import android.text.Editable;
import android.text.TextWatcher;

class LiveDescTextWatcher implements TextWatcher {
    final LiveCreateActivity activity;

    LiveDescTextWatcher(LiveCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // For example, 12 typed characters show "12/60". The 60 is only display text, and this
        // watcher does not limit input.
        activity.tv_desc_index.setText(s.length() + "/60");
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
