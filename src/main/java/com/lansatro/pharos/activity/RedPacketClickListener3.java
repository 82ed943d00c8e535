/*
 * Debounced click handler that passes each accepted click to RedPacketActivity.onClick with the
 * clicked view, keeping the binding and the activity it was built with.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedPacketClickListener3 extends DebouncingOnClickListener {
  final RedPacketActivity_ViewBinding binding;
  final RedPacketActivity activity;

  RedPacketClickListener3(RedPacketActivity_ViewBinding binding, final RedPacketActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
