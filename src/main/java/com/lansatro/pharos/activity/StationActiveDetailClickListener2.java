/*
 * Click listener for the station-activity-detail binding; DebouncingOnClickListener filters quick
 * repeat clicks, and each accepted click reaches the activity through onClick with the view that
 * was pressed.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StationActiveDetailClickListener2 extends DebouncingOnClickListener {
  final StationActiveDetailActivity_ViewBinding binding;
  final StationActiveDetailActivity activity;

  StationActiveDetailClickListener2(StationActiveDetailActivity_ViewBinding viewBinding,
      StationActiveDetailActivity target) {
    super();
    this.binding = viewBinding;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
