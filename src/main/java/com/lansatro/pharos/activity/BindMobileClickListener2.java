/*
 * Second debounced click handler for BindMobileActivity that sends its view's clicks to the same
 * OnClick method, so both bound views share one dispatch point.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindMobileClickListener2 extends DebouncingOnClickListener {
  final BindMobileActivity_ViewBinding binding;
  final BindMobileActivity activity;
  BindMobileClickListener2(BindMobileActivity_ViewBinding binding, BindMobileActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  public void doClick(View view) {
    activity.OnClick(view);
  }
}
