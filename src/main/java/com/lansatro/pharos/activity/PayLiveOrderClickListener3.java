/*
 * Debounced click listener for the live-order payment view binding; each click that gets past the
 * debounce is passed, with its view, to PayLiveOrderActivity's onClick.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayLiveOrderClickListener3 extends DebouncingOnClickListener {
    final PayLiveOrderActivity_ViewBinding binding;
    final PayLiveOrderActivity activity;

    PayLiveOrderClickListener3(PayLiveOrderActivity_ViewBinding payLiveOrderActivity_ViewBinding, PayLiveOrderActivity payLiveOrderActivity) {
        this.binding = payLiveOrderActivity_ViewBinding;
        this.activity = payLiveOrderActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
