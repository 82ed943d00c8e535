/*
 * A named debounced click listener for the PayOrderActivity binding: each tap that gets through is
 * passed straight to the activity's onClick, and the binding is kept alongside.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayOrderClickListener2 extends DebouncingOnClickListener {
  final PayOrderActivity_ViewBinding binding;
  final PayOrderActivity activity;

  PayOrderClickListener2(PayOrderActivity_ViewBinding binding,
      PayOrderActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
