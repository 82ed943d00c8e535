/*
 * Second LiveCenterActivity click handler with the same debounce, sending its view's clicks to the
 * shared onClick so one method handles the whole screen.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveCenterClickListener2 extends DebouncingOnClickListener {
  final LiveCenterActivity_ViewBinding binding;
  final LiveCenterActivity activity;
  LiveCenterClickListener2(LiveCenterActivity_ViewBinding binding, LiveCenterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
