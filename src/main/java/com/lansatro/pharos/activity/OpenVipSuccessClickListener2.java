package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second debounced click handler for OpenVipSuccessActivity, forwarding its view's clicks to the
 * same onClick so both views are handled in one place.
 */
class OpenVipSuccessClickListener2 extends DebouncingOnClickListener {
  final OpenVipSuccessActivity_ViewBinding binding;
  final OpenVipSuccessActivity activity;
  OpenVipSuccessClickListener2(OpenVipSuccessActivity_ViewBinding binding, OpenVipSuccessActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  public void doClick(View view) {
    activity.onClick(view);
  }
}
