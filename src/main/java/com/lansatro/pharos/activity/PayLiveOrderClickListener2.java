/*
 * Routes clicks on a bound view of PayLiveOrderActivity to its onClick, after the ButterKnife
 * DebouncingOnClickListener base has discarded clicks that come too close together.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayLiveOrderClickListener2 extends DebouncingOnClickListener {
    final PayLiveOrderActivity_ViewBinding binding;
    final PayLiveOrderActivity activity;

    PayLiveOrderClickListener2(final PayLiveOrderActivity_ViewBinding binding, final PayLiveOrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
