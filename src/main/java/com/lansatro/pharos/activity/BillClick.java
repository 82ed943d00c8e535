/*
 * Forwards a click on a bound bill-screen view to BillActivity.onClick with that view.
 * ButterKnife's base class ignores further clicks until its posted re-enable has run.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BillClick extends DebouncingOnClickListener {
    final BillActivity_ViewBinding binding;
    final BillActivity activity;

    BillClick(BillActivity_ViewBinding binding, BillActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
