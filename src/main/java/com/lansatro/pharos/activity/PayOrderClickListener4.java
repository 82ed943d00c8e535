/*
 * Forwards a click from the pay order view binding to the activity's onClick. The base
 * DebouncingOnClickListener ignores further clicks until it re-enables itself on the main thread.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayOrderClickListener4 extends DebouncingOnClickListener {
    final PayOrderActivity_ViewBinding binding;
    final PayOrderActivity activity;

    PayOrderClickListener4(PayOrderActivity_ViewBinding binding, PayOrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
