/*
 * Passes each click from the account screen bindings to the activity's onClick handler;
 * ButterKnife's debouncing base class drops clicks that arrive in quick succession.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyAccountClickListener6 extends DebouncingOnClickListener {
    MyAccountClickListener6(MyAccountActivity_ViewBinding myAccountActivity_ViewBinding, MyAccountActivity myAccountActivity) {
        this.binding = myAccountActivity_ViewBinding;
        this.activity = myAccountActivity;
    }

    final MyAccountActivity_ViewBinding binding;
    final MyAccountActivity activity;

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
