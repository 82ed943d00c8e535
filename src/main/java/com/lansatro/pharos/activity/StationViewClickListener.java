package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Another forwarder to StationActivity.onClick. Only clicks that pass the debouncing base class
 * arrive.
 */
class StationViewClickListener extends DebouncingOnClickListener {
    final StationActivity_ViewBinding binding;
    final StationActivity activity;

    StationViewClickListener(StationActivity_ViewBinding stationActivity_ViewBinding, StationActivity stationActivity) {
        this.binding = stationActivity_ViewBinding;
        this.activity = stationActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
