/*
 * Passes each click from the live push detail bindings to the activity's onClick handler;
 * ButterKnife's debouncing base class drops clicks that arrive in quick succession.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePushDetailClickListener4 extends DebouncingOnClickListener {
    LivePushDetailClickListener4(LivePushDetailActivity_ViewBinding livePushDetailActivity_viewBinding, LivePushDetailActivity livePushDetailActivity) {
        this.binding = livePushDetailActivity_viewBinding;
        this.activity = livePushDetailActivity;
    }

    final LivePushDetailActivity_ViewBinding binding;
    final LivePushDetailActivity activity;

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
