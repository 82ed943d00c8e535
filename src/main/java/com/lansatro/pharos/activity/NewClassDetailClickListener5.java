/*
 * Forwards a click on a bound view to NewClassDetailActivity.onClick, with ButterKnife's
 * DebouncingOnClickListener dropping rapid repeat taps before doClick runs.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewClassDetailClickListener5 extends DebouncingOnClickListener {
  final NewClassDetailActivity_ViewBinding binding;
  final NewClassDetailActivity activity;
  NewClassDetailClickListener5(NewClassDetailActivity_ViewBinding binding, NewClassDetailActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
