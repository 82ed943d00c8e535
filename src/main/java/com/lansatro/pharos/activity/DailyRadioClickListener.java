/*
 * Forwards each debounced click to DailyRadioActivity.onClick; ButterKnife's base class drops
 * further clicks until the main thread has finished handling the current one.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DailyRadioClickListener extends DebouncingOnClickListener {
    final DailyRadioActivity_ViewBinding binding;
    final DailyRadioActivity activity;

    DailyRadioClickListener(DailyRadioActivity_ViewBinding binding, DailyRadioActivity dailyRadioActivity) {
        this.binding = binding;
        activity = dailyRadioActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
