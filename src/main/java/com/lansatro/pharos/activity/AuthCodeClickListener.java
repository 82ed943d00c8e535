/*
 * Forwards each debounced click to AuthCodeActivity.onClick, where the clicked view is handled;
 * the ButterKnife base class drops further clicks until the main thread finishes the current one.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthCodeClickListener extends DebouncingOnClickListener {
    final AuthCodeActivity_ViewBinding binding;
    final AuthCodeActivity activity;

    AuthCodeClickListener(AuthCodeActivity_ViewBinding binding, AuthCodeActivity authCodeActivity) {
        this.binding = binding;
        activity = authCodeActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
