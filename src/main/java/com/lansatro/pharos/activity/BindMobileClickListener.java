/*
 * Debounced click handler, as used by ButterKnife bindings, that passes each accepted click to
 * BindMobileActivity.OnClick, which picks the action from the clicked view.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindMobileClickListener extends DebouncingOnClickListener {
  final BindMobileActivity_ViewBinding binding;
  final BindMobileActivity activity;
  BindMobileClickListener(BindMobileActivity_ViewBinding binding, BindMobileActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  public void doClick(View view) {
    activity.OnClick(view);
  }
}
