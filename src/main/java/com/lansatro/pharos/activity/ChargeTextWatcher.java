/*
 * Keeps the charge amount typed into the activity's field in a money format while it changes: at
 * most two decimal places, a lone dot becomes "0.", and a leading zero may only be followed by a
 * dot.
 */
package com.lansatro.pharos.activity;

import android.text.Editable;
import android.text.TextWatcher;

class ChargeTextWatcher implements TextWatcher {
    ChargeTextWatcher(LiveCreateActivity liveCreateActivity) {
        this.activity = liveCreateActivity;
    }

    final LiveCreateActivity activity;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, final int start, int before, int count) {
        if (s.toString().contains(".")) {
            // Counts the digits after the dot; for "1.234" the length is 5 and the dot is at 1,
            // giving 3, so it is cut to "1.23" with the cursor at the end.
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + 3);
                activity.et_charge.setText(s);
                activity.et_charge.setSelection(s.length());
            }
        }
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            activity.et_charge.setText(s);
            activity.et_charge.setSelection(2);
        }
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            // For "05" the second character is not a dot, so the field is cut back to "0".
            if (!s.toString().substring(1, 2).equals(".")) {
                activity.et_charge.setText(s.subSequence(0, 1));
                activity.et_charge.setSelection(1);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
