/*
 * Passes each tap that ButterKnife's debouncing listener accepts to StationActivity's onClick,
 * along with the tapped view; the binding reference is only stored.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StationViewClickListener2 extends DebouncingOnClickListener {
    final StationActivity_ViewBinding binding;
    final StationActivity activity;


    StationViewClickListener2(StationActivity_ViewBinding binding, StationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
