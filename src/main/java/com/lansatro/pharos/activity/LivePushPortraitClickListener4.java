/*
 * Forwards a click on a bound view to LivePushPortraitActivity.onClick after ButterKnife's
 * DebouncingOnClickListener has filtered out rapid repeat taps.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePushPortraitClickListener4 extends DebouncingOnClickListener {
  final LivePushPortraitActivity_ViewBinding binding;
  final LivePushPortraitActivity activity;
  LivePushPortraitClickListener4(LivePushPortraitActivity_ViewBinding binding, LivePushPortraitActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Passes the tapped view on so the activity can branch on its id.
    this.activity.onClick(view);
  }
}
