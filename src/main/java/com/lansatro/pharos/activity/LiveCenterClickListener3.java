/*
 * Third debounced LiveCenterActivity handler, again forwarding clicks to onClick; quick repeated
 * taps on its view are dropped by the debounce base class.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveCenterClickListener3 extends DebouncingOnClickListener {
  final LiveCenterActivity_ViewBinding binding;
  final LiveCenterActivity activity;
  LiveCenterClickListener3(LiveCenterActivity_ViewBinding binding, LiveCenterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  public void doClick(View view) {
    activity.onClick(view);
  }
}
