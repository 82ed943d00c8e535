/*
 * Hands each click that gets past its ButterKnife debouncing base class, unchanged, to
 * ChangePWActivity.onClick, so that activity decides what the click does.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePWClickListener extends DebouncingOnClickListener {
    final ChangePWActivity_ViewBinding binding;
    final ChangePWActivity activity;

    ChangePWClickListener(ChangePWActivity_ViewBinding binding, ChangePWActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
