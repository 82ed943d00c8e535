/*
 * Passes each click from the station activity detail bindings to the activity's onClick handler;
 * ButterKnife's debouncing base class drops clicks that arrive in quick succession, so one tap
 * runs once.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StationActiveDetailClickListener6 extends DebouncingOnClickListener {
    StationActiveDetailClickListener6(StationActiveDetailActivity_ViewBinding stationActiveDetailActivity_viewBinding, StationActiveDetailActivity stationActiveDetailActivity) {
        this.binding = stationActiveDetailActivity_viewBinding;
        this.activity = stationActiveDetailActivity;
    }

    final StationActiveDetailActivity_ViewBinding binding;
    final StationActiveDetailActivity activity;

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
