/*
 * Forwards each debounced click to InviteActivity.onClick; the ButterKnife base class drops
 * further clicks until the main thread has handled the current one.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviteClickListener extends DebouncingOnClickListener {
    final InviteActivity_ViewBinding binding;
    final InviteActivity activity;

    InviteClickListener(InviteActivity_ViewBinding binding, InviteActivity inviteActivity) {
        this.binding = binding;
        activity = inviteActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
