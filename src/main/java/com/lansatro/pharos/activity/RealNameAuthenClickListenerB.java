/*
 * Debounced click handler for RealNameAuthenActivity that hands the clicked view to the activity's
 * shared onViewClicked. ButterKnife's base class filters out quick repeat taps.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RealNameAuthenClickListenerB extends DebouncingOnClickListener {
  final RealNameAuthenActivity_ViewBinding binding;
  final RealNameAuthenActivity activity;

  RealNameAuthenClickListenerB(RealNameAuthenActivity_ViewBinding binding,
      RealNameAuthenActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
