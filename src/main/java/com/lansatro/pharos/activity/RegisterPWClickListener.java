package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes debounced clicks to the activity's onClick. The base class drops rapid repeat clicks.
 */
class RegisterPWClickListener extends DebouncingOnClickListener {
  final Register_PWActivity_ViewBinding binding;
  final Register_PWActivity activity;
  RegisterPWClickListener(Register_PWActivity_ViewBinding binding, Register_PWActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The tapped view is forwarded as is. The activity decides the action.
   */
  public void doClick(View view) {
    activity.onClick(view);
  }
}
