/*
 * Debounced click handler for LivePushActivity that passes the clicked view to the activity's
 * onClick. ButterKnife's base class drops quick repeat taps.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePushClickListener4 extends DebouncingOnClickListener {
  final LivePushActivity_ViewBinding binding;
  final LivePushActivity activity;

  LivePushClickListener4(LivePushActivity_ViewBinding binding,
      LivePushActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
