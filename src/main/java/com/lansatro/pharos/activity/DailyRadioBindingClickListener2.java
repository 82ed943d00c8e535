/*
 * Debounced click listener that passes each click from a bound view to
 * DailyRadioListActivity.onClick. The ButterKnife base class drops taps that arrive during its
 * debounce window.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DailyRadioBindingClickListener2 extends DebouncingOnClickListener {
    final DailyRadioListActivity_ViewBinding binding;
    final DailyRadioListActivity target;

    DailyRadioBindingClickListener2(DailyRadioListActivity_ViewBinding binding, DailyRadioListActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
