/*
 * Passes debounced clicks on a StationDetailActivity view to StationDetailActivity.onClick,
 * keeping the binding and target.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StationDetailActivityClickListener extends DebouncingOnClickListener {
    final StationDetailActivity_ViewBinding binding;
    final StationDetailActivity target;

    StationDetailActivityClickListener(StationDetailActivity_ViewBinding stationDetailActivity_ViewBinding, StationDetailActivity stationDetailActivity) {
        this.binding = stationDetailActivity_ViewBinding;
        this.target = stationDetailActivity;
    }

    @Override
    public void doClick(View view) {
        // Reached once per accepted click; rapid repeat taps are dropped before this method runs.
        this.target.onClick(view);
    }
}
