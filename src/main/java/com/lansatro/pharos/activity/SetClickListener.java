/*
 * Forwards clicks to SetActivity.onClick, with DebouncingOnClickListener deciding which clicks
 * reach doClick so that rapid repeats are dropped.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetClickListener extends DebouncingOnClickListener {
  final SetActivity_ViewBinding binding;
  final SetActivity activity;

  SetClickListener(SetActivity_ViewBinding binding, SetActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
