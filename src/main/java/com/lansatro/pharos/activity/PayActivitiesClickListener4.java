/*
 * Debounced click listener that passes clicks from bound views to
 * PayActivitiesActivity.onViewClicked. ButterKnife's base class drops repeat taps during its
 * debounce window.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayActivitiesClickListener4 extends DebouncingOnClickListener {
    final PayActivitiesActivity_ViewBinding binding;
    final PayActivitiesActivity target;

    PayActivitiesClickListener4(PayActivitiesActivity_ViewBinding binding, PayActivitiesActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
