/*
 * Another LivePushActivity click handler, debounced the same way, whose clicks also end up in the
 * activity's shared onClick method.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePushClickListener5 extends DebouncingOnClickListener {
  final LivePushActivity_ViewBinding binding;
  final LivePushActivity activity;
  LivePushClickListener5(LivePushActivity_ViewBinding binding, LivePushActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  public void doClick(View view) {
    activity.onClick(view);
  }
}
