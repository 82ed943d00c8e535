/*
 * Second click forwarder for the daily radio screen. It hands the clicked view to
 * DailyRadioActivity.onClick, with clicks debounced by ButterKnife's base class until its
 * re-enable runs.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DailyRadioClick2 extends DebouncingOnClickListener {
    final DailyRadioActivity_ViewBinding binding;
    final DailyRadioActivity activity;

    DailyRadioClick2(DailyRadioActivity_ViewBinding binding, DailyRadioActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
