/*
 * Forwards debounced clicks to StationActiveDetailActivity.onClick, which picks the action by view
 * id; taps repeated within the debounce window are dropped.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StationActiveClickListener extends DebouncingOnClickListener {
  final StationActiveDetailActivity_ViewBinding binding;
  final StationActiveDetailActivity activity;

  StationActiveClickListener(StationActiveDetailActivity_ViewBinding binding, StationActiveDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
