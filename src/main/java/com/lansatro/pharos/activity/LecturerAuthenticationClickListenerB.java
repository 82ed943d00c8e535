/*
 * Debounced click handler built with the lecturer-authentication view binding. It forwards every
 * accepted click, with its view, to LecturerAuthenticationActivity.onViewClicked for handling.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LecturerAuthenticationClickListenerB extends DebouncingOnClickListener {
  final LecturerAuthenticationActivity_ViewBinding binding;
  final LecturerAuthenticationActivity activity;

  LecturerAuthenticationClickListenerB(LecturerAuthenticationActivity_ViewBinding binding,
      LecturerAuthenticationActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
