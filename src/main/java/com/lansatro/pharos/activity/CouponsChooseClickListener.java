/*
 * Forwards a click from the coupon chooser's view binding to the activity's onClick. The base
 * DebouncingOnClickListener ignores further clicks until it re-enables itself on the main thread.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponsChooseClickListener extends DebouncingOnClickListener {
    final CouponsChooseActivity_ViewBinding binding;
    final CouponsChooseActivity activity;

    CouponsChooseClickListener(CouponsChooseActivity_ViewBinding binding, CouponsChooseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
