/*
 * Debounced click listener built by the live-create view binding; like its sibling listener, it
 * passes each accepted click and its view to LiveCreateActivity's onClick.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveCreateViewClickListener extends DebouncingOnClickListener {
    final LiveCreateActivity_ViewBinding binding;
    final LiveCreateActivity activity;

    LiveCreateViewClickListener(LiveCreateActivity_ViewBinding liveCreateActivity_ViewBinding, LiveCreateActivity liveCreateActivity) {
        this.binding = liveCreateActivity_ViewBinding;
        this.activity = liveCreateActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
