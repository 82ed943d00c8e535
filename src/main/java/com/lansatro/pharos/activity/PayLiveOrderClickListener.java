/*
 * Hands each click that gets past its ButterKnife debouncing base class, unchanged, to
 * PayLiveOrderActivity.onClick, so that activity decides what the click does.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayLiveOrderClickListener extends DebouncingOnClickListener {
    final PayLiveOrderActivity_ViewBinding binding;
    final PayLiveOrderActivity activity;

    PayLiveOrderClickListener(PayLiveOrderActivity_ViewBinding binding, PayLiveOrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
