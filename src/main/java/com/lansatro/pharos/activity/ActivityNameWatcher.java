/*
 * Keeps the tv_nameNuber counter on CreatActivitiesActivity in step with a text field; only
 * onTextChanged acts, and the other two hooks are empty.
 */
package com.lansatro.pharos.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows the length of the activity name against 20, e.g. "12/20".
 */
class ActivityNameWatcher implements TextWatcher {
    final CreatActivitiesActivity activity;

    ActivityNameWatcher(CreatActivitiesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Counts the whole current text, so 25 characters would show "25/20"; this watcher sets no
        // limit.
        activity.tv_nameNuber.setText(s.length() + "/20");
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
