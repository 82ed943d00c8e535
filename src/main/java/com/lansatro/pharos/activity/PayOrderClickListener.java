/*
 * Forwards each accepted click on a bound view to PayOrderActivity.onClick, passing the clicked
 * view.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayOrderClickListener extends DebouncingOnClickListener {

    final PayOrderActivity_ViewBinding binding;
    final PayOrderActivity activity;

    PayOrderClickListener(PayOrderActivity_ViewBinding binding ,PayOrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener invokes this and drops repeat clicks until its posted re-enable
     * runs.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
