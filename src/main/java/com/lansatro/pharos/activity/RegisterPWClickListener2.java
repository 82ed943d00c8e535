package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes debounced clicks to the activity's onClick. The base class drops rapid repeat clicks.
 */
class RegisterPWClickListener2 extends DebouncingOnClickListener {
  final Register_PWActivity_ViewBinding binding;
  final Register_PWActivity activity;
  RegisterPWClickListener2(Register_PWActivity_ViewBinding binding, Register_PWActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Only the first click of a quick burst reaches the activity.
   */
  public void doClick(View view) {
    activity.onClick(view);
  }
}
