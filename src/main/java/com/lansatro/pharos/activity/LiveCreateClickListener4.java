/*
 * Debounced listener for LiveCreateActivity that sends each accepted click, with its view, to the
 * activity's onClick.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveCreateClickListener4 extends DebouncingOnClickListener {
    final LiveCreateActivity activity;
    final LiveCreateActivity_ViewBinding binding;

    LiveCreateClickListener4(LiveCreateActivity_ViewBinding liveCreateActivity_ViewBinding, LiveCreateActivity liveCreateActivity) {
        this.binding = liveCreateActivity_ViewBinding;
        this.activity = liveCreateActivity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view goes through unchanged, so the activity's onClick sees which view was
        // tapped.
        this.activity.onClick(view);
    }
}
