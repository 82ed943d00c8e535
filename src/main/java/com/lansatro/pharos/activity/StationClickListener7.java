/*
 * Forwards a click from the station view binding to the activity's onClick. The base
 * DebouncingOnClickListener ignores further clicks until it re-enables itself on the main thread.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StationClickListener7 extends DebouncingOnClickListener {
    final StationActivity_ViewBinding binding;
    final StationActivity activity;

    StationClickListener7(StationActivity_ViewBinding binding, StationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
