/*
 * Butter Knife debounced click listener that passes each accepted click on a LiveCreateActivity
 * view to the activity's onClick; the binding reference is stored but not read here.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveCreateClickListener extends DebouncingOnClickListener {
    final LiveCreateActivity_ViewBinding binding;
    final LiveCreateActivity activity;

    LiveCreateClickListener(LiveCreateActivity_ViewBinding binding, LiveCreateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
