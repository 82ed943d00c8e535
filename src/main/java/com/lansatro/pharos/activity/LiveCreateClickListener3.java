/*
 * Debounced click listener for LiveCreateActivity: the DebouncingOnClickListener base filters out
 * a click arriving too soon after the last one, and doClick hands accepted clicks to the
 * activity's onClick.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveCreateClickListener3 extends DebouncingOnClickListener {
    final LiveCreateActivity_ViewBinding binding;
    final LiveCreateActivity activity;

    LiveCreateClickListener3(final LiveCreateActivity_ViewBinding binding, final LiveCreateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
