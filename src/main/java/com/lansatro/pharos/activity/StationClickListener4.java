/*
 * Forwards each accepted click on a bound view to StationActivity.onClick, passing the clicked
 * view.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StationClickListener4 extends DebouncingOnClickListener {

    final StationActivity_ViewBinding binding;
    final StationActivity activity;

    StationClickListener4(StationActivity_ViewBinding binding, StationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener invokes this and drops repeat clicks until its posted re-enable
     * runs.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
