/*
 * Passes each click that Butter Knife's DebouncingOnClickListener lets through to
 * SetActivity.onClick with the clicked view, so one handler serves every bound view.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetActivityClickListener extends DebouncingOnClickListener {
  final SetActivity_ViewBinding binding;
  final SetActivity activity;

  SetActivityClickListener(SetActivity_ViewBinding binding, SetActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
