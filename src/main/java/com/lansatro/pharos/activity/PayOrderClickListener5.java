/*
 * Forwards taps from a view wired by PayOrderActivity_ViewBinding to PayOrderActivity.onClick once
 * the debouncing base class has let the click through.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayOrderClickListener5 extends DebouncingOnClickListener {
    final PayOrderActivity_ViewBinding binding;
    final PayOrderActivity activity;

    PayOrderClickListener5(PayOrderActivity_ViewBinding binding, PayOrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
