/*
 * Debounced click handler for LivePushPortraitActivity. The ButterKnife base class drops rapid
 * repeat clicks, and the remaining click goes to the activity's onClick with the clicked view.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePushPortraitClickListener6 extends DebouncingOnClickListener {
  final LivePushPortraitActivity_ViewBinding binding;
  final LivePushPortraitActivity activity;
  LivePushPortraitClickListener6(LivePushPortraitActivity_ViewBinding binding,
      LivePushPortraitActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
