/*
 * Passes another LoginActivity click to the same onClick handler. Debouncing in the base class
 * ignores quick repeated taps.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginSecondaryClickListener extends DebouncingOnClickListener {
    final LoginActivity target;
    final LoginActivity_ViewBinding binding;

    LoginSecondaryClickListener(LoginActivity_ViewBinding loginActivity_ViewBinding, LoginActivity loginActivity) {
        this.binding = loginActivity_ViewBinding;
        this.target = loginActivity;
    }

    @Override
    public void doClick(View view) {
        // The view is forwarded as is, so the shared handler can tell this click apart.
        this.target.onClick(view);
    }
}
