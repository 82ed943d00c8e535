/*
 * Passes a click on a LoginActivity view to that activity's onClick, after the debouncing base
 * class has dropped rapid repeat taps.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginActionClickListener extends DebouncingOnClickListener {
    final LoginActivity target;
    final LoginActivity_ViewBinding binding;

    LoginActionClickListener(LoginActivity_ViewBinding loginActivity_ViewBinding, LoginActivity loginActivity) {
        this.binding = loginActivity_ViewBinding;
        this.target = loginActivity;
    }

    @Override
    public void doClick(View view) {
        // onClick decides what to do from the view it receives.
        this.target.onClick(view);
    }
}
