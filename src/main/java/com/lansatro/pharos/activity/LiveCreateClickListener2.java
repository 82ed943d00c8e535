/*
 * Hands each click that gets past its ButterKnife debouncing base class, unchanged, to
 * LiveCreateActivity.onClick, so that activity decides what the click does.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveCreateClickListener2 extends DebouncingOnClickListener {
    final LiveCreateActivity_ViewBinding binding;
    final LiveCreateActivity activity;

    LiveCreateClickListener2(LiveCreateActivity_ViewBinding binding, LiveCreateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
