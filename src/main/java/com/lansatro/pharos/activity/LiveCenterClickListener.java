/*
 * Debounced click handler for a LiveCenterActivity view; each accepted click goes to the
 * activity's onClick, which chooses the action from the clicked view.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveCenterClickListener extends DebouncingOnClickListener {
  final LiveCenterActivity_ViewBinding binding;
  final LiveCenterActivity activity;
  LiveCenterClickListener(LiveCenterActivity_ViewBinding binding, LiveCenterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  public void doClick(View view) {
    activity.onClick(view);
  }
}
