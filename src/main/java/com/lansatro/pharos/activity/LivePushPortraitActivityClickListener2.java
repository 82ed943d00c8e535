/*
 * Forwards debounced clicks from a view bound for LivePushPortraitActivity to that activity's
 * single onClick handler.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePushPortraitActivityClickListener2 extends DebouncingOnClickListener {
    final LivePushPortraitActivity_ViewBinding binding;
    final LivePushPortraitActivity target;

    LivePushPortraitActivityClickListener2(LivePushPortraitActivity_ViewBinding livePushPortraitActivity_ViewBinding, LivePushPortraitActivity livePushPortraitActivity) {
        this.binding = livePushPortraitActivity_ViewBinding;
        this.target = livePushPortraitActivity;
    }

    @Override
    public void doClick(View view) {
        // Called only when ButterKnife's debounce accepts the click, so rapid double taps reach
        // onClick at most once.
        this.target.onClick(view);
    }
}
