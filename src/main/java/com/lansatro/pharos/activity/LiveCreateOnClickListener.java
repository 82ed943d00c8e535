/*
 * Debounced click listener built by the live-create view binding; each click that gets past the
 * debounce is passed, with its view, to LiveCreateActivity's onClick.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveCreateOnClickListener extends DebouncingOnClickListener {
    final LiveCreateActivity_ViewBinding binding;
    final LiveCreateActivity activity;

    LiveCreateOnClickListener(LiveCreateActivity_ViewBinding liveCreateActivity_ViewBinding, LiveCreateActivity liveCreateActivity) {
        this.binding = liveCreateActivity_ViewBinding;
        this.activity = liveCreateActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
