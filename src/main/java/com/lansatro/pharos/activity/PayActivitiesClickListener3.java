/*
 * Debounced click listener for the pay-activities binding; accepted clicks go to the activity's
 * onViewClicked, not onClick, so that is the method to change for its behaviour.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayActivitiesClickListener3 extends DebouncingOnClickListener {
  final PayActivitiesActivity_ViewBinding binding;
  final PayActivitiesActivity activity;

  PayActivitiesClickListener3(PayActivitiesActivity_ViewBinding viewBinding, PayActivitiesActivity target) {
    super();
    this.binding = viewBinding;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
