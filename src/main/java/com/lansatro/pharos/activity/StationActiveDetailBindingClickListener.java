/*
 * Debounced click listener that passes bound view clicks to StationActiveDetailActivity.onClick.
 * Taps that arrive during ButterKnife's debounce window are ignored.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StationActiveDetailBindingClickListener extends DebouncingOnClickListener {
    final StationActiveDetailActivity_ViewBinding binding;
    final StationActiveDetailActivity target;

    StationActiveDetailBindingClickListener(StationActiveDetailActivity_ViewBinding binding, StationActiveDetailActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
