/*
 * Forwards each debounced click to LoginActivity.onClick; the ButterKnife base class drops further
 * clicks until the main thread has handled the current one.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener2 extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    LoginClickListener2(LoginActivity_ViewBinding binding, LoginActivity loginActivity) {
        this.binding = binding;
        activity = loginActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
