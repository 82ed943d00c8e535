/*
 * Debounced click handler for a WithDrawalActivity view; each accepted click is passed to the
 * activity's onClick, which picks the action by the clicked view.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithDrawalClickListener2 extends DebouncingOnClickListener {
  final WithDrawalActivity_ViewBinding binding;
  final WithDrawalActivity activity;
  WithDrawalClickListener2(WithDrawalActivity_ViewBinding binding, WithDrawalActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  public void doClick(View view) {
    activity.onClick(view);
  }
}
