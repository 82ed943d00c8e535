/*
 * Forwards clicks on a bound LivePushActivity view to its onClick. The DebouncingOnClickListener
 * parent filters out rapid repeated taps first.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePushClickListenerB extends DebouncingOnClickListener {
  final LivePushActivity_ViewBinding binding;
  final LivePushActivity activity;

  LivePushClickListenerB(LivePushActivity_ViewBinding binding,
      LivePushActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
