/*
 * Second click forwarder for LivePushActivity: each debounced click goes to
 * LivePushActivity.onClick, and ButterKnife drops clicks arriving before the current one is
 * handled.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePushClickListener2 extends DebouncingOnClickListener {
    final LivePushActivity_ViewBinding binding;
    final LivePushActivity activity;

    LivePushClickListener2(LivePushActivity_ViewBinding binding, LivePushActivity livePushActivity) {
        this.binding = binding;
        activity = livePushActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
