/*
 * Forwards clicks that pass the debounce filter on views bound for LivePushPortraitActivity to
 * that activity's onClick.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePushPortraitClickListener3 extends DebouncingOnClickListener {
    final LivePushPortraitActivity_ViewBinding binding;
    final LivePushPortraitActivity activity;

    LivePushPortraitClickListener3(LivePushPortraitActivity_ViewBinding binding, LivePushPortraitActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The base class has already filtered out rapid repeat taps by the time it calls this, so each
     * call is one accepted click.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
