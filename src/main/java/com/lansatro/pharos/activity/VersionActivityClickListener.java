/*
 * Passes each click that Butter Knife's DebouncingOnClickListener lets through to
 * VersionActivity.onClick with the clicked view, so one handler serves all bound views.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VersionActivityClickListener extends DebouncingOnClickListener {
  final VersionActivity_ViewBinding binding;
  final VersionActivity activity;

  VersionActivityClickListener(VersionActivity_ViewBinding binding, VersionActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
