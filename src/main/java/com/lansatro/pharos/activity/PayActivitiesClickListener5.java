/*
 * Passes each click from the pay activities bindings to the activity's onViewClicked handler;
 * ButterKnife's debouncing base class drops clicks that arrive in quick succession.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayActivitiesClickListener5 extends DebouncingOnClickListener {
    PayActivitiesClickListener5(PayActivitiesActivity_ViewBinding payActivitiesActivity_viewBinding, PayActivitiesActivity payActivitiesActivity) {
        this.binding = payActivitiesActivity_viewBinding;
        this.activity = payActivitiesActivity;
    }

    final PayActivitiesActivity_ViewBinding binding;
    final PayActivitiesActivity activity;

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
