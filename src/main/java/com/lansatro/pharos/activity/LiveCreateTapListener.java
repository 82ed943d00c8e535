/*
 * Debounced Butter Knife listener that hands every accepted tap on its LiveCreateActivity view to
 * the activity's onClick; it keeps the binding without using it.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveCreateTapListener extends DebouncingOnClickListener {
    final LiveCreateActivity_ViewBinding binding;
    final LiveCreateActivity activity;

    LiveCreateTapListener(LiveCreateActivity_ViewBinding binding, LiveCreateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
