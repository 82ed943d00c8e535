/*
 * Routes debounced clicks from a LecturerAuthenticationActivity binding into onViewClicked rather
 * than onClick; the activity receives the clicked view and chooses the action itself, so renaming
 * that method means changing this call too.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to {@link LecturerAuthenticationActivity#onViewClicked(View)}.
 */
class LecturerAuthBindingClickListener extends DebouncingOnClickListener {
  final LecturerAuthenticationActivity_ViewBinding binding;
  final LecturerAuthenticationActivity activity;

  LecturerAuthBindingClickListener(LecturerAuthenticationActivity_ViewBinding binding, LecturerAuthenticationActivity activity) {
    this.binding=binding;

    this.activity=activity;
  }

  @Override
  public void doClick(View p) {

    activity.onViewClicked(p);
  }
}
