/*
 * Sends debounced clicks from ForgotPWActivity's bound views to its onClick, which picks the
 * action by view; clicks arriving before the posted re-enable runs are dropped.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgotPWClickListener extends DebouncingOnClickListener {
  final ForgotPWActivity_ViewBinding binding;

  final ForgotPWActivity activity;

  ForgotPWClickListener(ForgotPWActivity_ViewBinding binding, ForgotPWActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
