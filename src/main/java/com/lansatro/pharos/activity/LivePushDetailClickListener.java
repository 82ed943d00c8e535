/*
 * Forwards clicks to LivePushDetailActivity.onClick, which picks the action by view id;
 * DebouncingOnClickListener drops taps that repeat within its short window.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 修改描述：推流详情
 */

class LivePushDetailClickListener extends DebouncingOnClickListener {
  final LivePushDetailActivity_ViewBinding binding;
  final LivePushDetailActivity activity;

  LivePushDetailClickListener(LivePushDetailActivity_ViewBinding binding, LivePushDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
