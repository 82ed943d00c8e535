package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes debounced clicks to StationActivity.onClick. Rapid repeat taps are dropped before
 * doClick.
 */
class StationClickListener extends DebouncingOnClickListener {
    final StationActivity_ViewBinding binding;
    final StationActivity activity;

    StationClickListener(StationActivity_ViewBinding stationActivity_ViewBinding, StationActivity stationActivity) {
        this.binding = stationActivity_ViewBinding;
        this.activity = stationActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
