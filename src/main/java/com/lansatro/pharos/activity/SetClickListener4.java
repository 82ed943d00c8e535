/*
 * Forwards a click on a bound view to SetActivity.onClick, with ButterKnife's
 * DebouncingOnClickListener dropping rapid repeat taps first.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetClickListener4 extends DebouncingOnClickListener {
  final SetActivity_ViewBinding binding;
  final SetActivity activity;
  SetClickListener4(SetActivity_ViewBinding binding, SetActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
