/*
 * Debounced click handler for WithDrawalActivity that hands the clicked view to the activity's
 * onClick. ButterKnife's base class filters out rapid repeat taps.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithDrawalClickListenerB extends DebouncingOnClickListener {
  final WithDrawalActivity_ViewBinding binding;
  final WithDrawalActivity activity;

  WithDrawalClickListenerB(WithDrawalActivity_ViewBinding binding,
      WithDrawalActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
