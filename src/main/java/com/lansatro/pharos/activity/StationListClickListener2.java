/*
 * Passes debounced clicks on a view bound in StationListActivity to that activity's onClick
 * method, which picks the action from the clicked View.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StationListClickListener2 extends DebouncingOnClickListener {
    final StationListActivity_ViewBinding binding;
    final StationListActivity activity;

    StationListClickListener2(StationListActivity_ViewBinding binding, StationListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
