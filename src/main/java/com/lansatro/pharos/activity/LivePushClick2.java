/*
 * Second click forwarder for the live push screen. It calls LivePushActivity.onClick with the
 * clicked view, debounced by ButterKnife's base class.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePushClick2 extends DebouncingOnClickListener {
    final LivePushActivity_ViewBinding binding;
    final LivePushActivity activity;

    LivePushClick2(LivePushActivity_ViewBinding binding, LivePushActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
