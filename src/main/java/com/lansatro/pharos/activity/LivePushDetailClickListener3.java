/*
 * Listener for the live-push-detail binding; ButterKnife's DebouncingOnClickListener drops rapid
 * repeat clicks and passes the rest to doClick, which calls the activity's onClick with the
 * clicked view.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePushDetailClickListener3 extends DebouncingOnClickListener {
  final LivePushDetailActivity_ViewBinding binding;
  final LivePushDetailActivity activity;

  LivePushDetailClickListener3(LivePushDetailActivity_ViewBinding viewBinding, LivePushDetailActivity target) {
    super();
    this.binding = viewBinding;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
