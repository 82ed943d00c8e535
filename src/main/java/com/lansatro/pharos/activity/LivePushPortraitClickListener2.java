/*
 * Debounced click handler, created by the push screen's view binding, that passes each accepted
 * click and its view to that screen's onClick.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePushPortraitClickListener2 extends DebouncingOnClickListener {
  final LivePushPortraitActivity_ViewBinding binding;
  final LivePushPortraitActivity activity;
  LivePushPortraitClickListener2(LivePushPortraitActivity_ViewBinding binding, LivePushPortraitActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
