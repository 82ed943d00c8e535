package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler for an OpenVipSuccessActivity view; every accepted click is handed to
 * the activity's onClick, which picks the action by the clicked view.
 */
class OpenVipSuccessClickListener extends DebouncingOnClickListener {
  final OpenVipSuccessActivity_ViewBinding binding;
  final OpenVipSuccessActivity activity;
  OpenVipSuccessClickListener(OpenVipSuccessActivity_ViewBinding binding, OpenVipSuccessActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  public void doClick(View view) {
    activity.onClick(view);
  }
}
