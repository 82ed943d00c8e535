/*
 * Second debounced click handler for SetNewPWActivity. Like the first, it passes the clicked view
 * to onClick and adds no action of its own.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetNewPwSecondClickListener extends DebouncingOnClickListener {
  final SetNewPWActivity_ViewBinding binding;
  final SetNewPWActivity activity;
  SetNewPwSecondClickListener(SetNewPWActivity_ViewBinding binding,
      SetNewPWActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
