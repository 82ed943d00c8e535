/*
 * Sends debounced clicks to LivePushPortraitActivity.onClick, which picks the action by view;
 * ButterKnife's base class drops any click that arrives before its posted re-enable runs.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePushPortraitClickListener23 extends DebouncingOnClickListener {
  final LivePushPortraitActivity_ViewBinding binding;

  final LivePushPortraitActivity activity;

  LivePushPortraitClickListener23(LivePushPortraitActivity_ViewBinding binding,
      LivePushPortraitActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
