/*
 * Keeps the price field in money form as the user types: at most two decimals, a lone dot turned
 * into "0.", and no digit right after a leading zero. Each setText fires this watcher again, but
 * the corrected text passes every check, so it settles.
 */
package com.lansatro.pharos.activity;

import android.text.Editable;
import android.text.TextWatcher;

class PriceTextWatcher implements TextWatcher {
    final CreatActivitiesActivity activity;

    PriceTextWatcher(CreatActivitiesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().contains(".")) {
            //小数点之后只能输入两位
            int point = s.toString().indexOf(".");
            // Counts characters after the dot: "12.345" has its dot at 2, giving 6 - 1 - 2 = 3,
            // which is cut to "12.34", and the cursor moves to the end.
            if (s.length() - 1 - point > 2) {
                s = s.toString().subSequence(0, point + 3);
                activity.etPrice.setText(s);
                activity.etPrice.setSelection(s.length());
            }
        }

        // A lone "." becomes "0." with the cursor after the dot.
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            activity.etPrice.setText(s);
            activity.etPrice.setSelection(2);
        }

        // With a leading zero, only a dot may follow: "05" is cut back to "0", while "0.5" is
        // kept.
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                activity.etPrice.setText(s.subSequence(0, 1));
                activity.etPrice.setSelection(1);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
