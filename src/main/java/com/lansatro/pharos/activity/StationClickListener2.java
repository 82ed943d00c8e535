/*
 * Forwards debounced clicks on a bound view to StationActivity.onClick, keeping the binding next
 * to its target.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StationClickListener2 extends DebouncingOnClickListener {
    final StationActivity activity;
    final StationActivity_ViewBinding binding;

    StationClickListener2(StationActivity_ViewBinding stationActivity_ViewBinding, StationActivity stationActivity) {
        this.binding = stationActivity_ViewBinding;
        this.activity = stationActivity;
    }

    @Override
    public void doClick(View view) {
        // Passes the clicked view itself, so the activity's onClick sees which view was tapped.
        this.activity.onClick(view);
    }
}
