/*
 * Keeps the given fragment's intro length label in step with the text as it is typed; only
 * onTextChanged does anything.
 */
package com.lansatro.pharos.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows the length of the station introduction against 200.
 */
class StationIntroWatcher implements TextWatcher {
    final StationApplyInfoFragment fragment;

    StationIntroWatcher(StationApplyInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The count is the whole text's length after each change, so typing the 37th character
        // shows "37/200".
        fragment.tv_intro_num.setText(s.length() + "/200");
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
