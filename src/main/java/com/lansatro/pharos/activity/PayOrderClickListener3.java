/*
 * Passes a click to PayOrderActivity.onClick through ButterKnife's debouncing listener, so a click
 * that comes right after another is dropped.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayOrderClickListener3 extends DebouncingOnClickListener {
  final PayOrderActivity_ViewBinding binding;

  final PayOrderActivity activity;

  PayOrderClickListener3(PayOrderActivity_ViewBinding binding,
      PayOrderActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
