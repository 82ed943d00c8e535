/*
 * A named debounced click listener for the RedPacketActivity binding: each tap that gets through
 * is passed straight to the activity's onClick, and the binding is kept alongside.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedPacketClickListener5 extends DebouncingOnClickListener {
  final RedPacketActivity_ViewBinding binding;
  final RedPacketActivity activity;

  RedPacketClickListener5(RedPacketActivity_ViewBinding binding,
      RedPacketActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
