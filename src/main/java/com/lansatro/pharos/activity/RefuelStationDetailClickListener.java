/*
 * Passes debounced clicks on a bound view of RefuelStationDetailActivity to the activity's onClick
 * method, which works out the action from the View it is handed.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefuelStationDetailClickListener extends DebouncingOnClickListener {
    final RefuelStationDetailActivity_ViewBinding binding;
    final RefuelStationDetailActivity activity;

    RefuelStationDetailClickListener(RefuelStationDetailActivity_ViewBinding binding, RefuelStationDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
