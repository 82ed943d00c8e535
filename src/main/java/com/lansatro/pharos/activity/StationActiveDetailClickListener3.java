/*
 * Butter Knife debounced click listener for a StationActiveDetailActivity view that passes each
 * accepted click straight to the activity's onClick; the binding is stored but unused here.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StationActiveDetailClickListener3 extends DebouncingOnClickListener {
    final StationActiveDetailActivity_ViewBinding binding;
    final StationActiveDetailActivity activity;

    StationActiveDetailClickListener3(StationActiveDetailActivity_ViewBinding binding, StationActiveDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
