/*
 * Debounced click handler made by the settings view binding; accepted clicks go to the settings
 * screen's onClick with the clicked view.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetClickListener3 extends DebouncingOnClickListener {
  final SetActivity_ViewBinding binding;
  final SetActivity activity;
  SetClickListener3(SetActivity_ViewBinding binding, SetActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
