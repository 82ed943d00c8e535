// Stand-in for Android-PickerView's OnTimeSelectListener (Android-PickerView is not served at the
// API this app calls): told the chosen time when the user confirms a time picker.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
