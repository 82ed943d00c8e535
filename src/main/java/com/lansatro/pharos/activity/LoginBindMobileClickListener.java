/*
 * Forwards each debounced click to LoginBindMobileActivity.onClick, where the clicked view is
 * handled; the ButterKnife base class drops further clicks until the main thread has handled the
 * current one.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginBindMobileClickListener extends DebouncingOnClickListener {
    final LoginBindMobileActivity_ViewBinding binding;
    final LoginBindMobileActivity activity;

    LoginBindMobileClickListener(LoginBindMobileActivity_ViewBinding binding, LoginBindMobileActivity loginBindMobileActivity) {
        this.binding = binding;
        activity = loginBindMobileActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
