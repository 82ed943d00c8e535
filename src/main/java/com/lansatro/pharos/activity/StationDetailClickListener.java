/*
 * Sends debounced clicks to StationDetailActivity.onClick, which picks the action by view; the
 * ButterKnife base class drops any click that arrives before its posted re-enable runs.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StationDetailClickListener extends DebouncingOnClickListener {
  final StationDetailActivity_ViewBinding binding;

  final StationDetailActivity activity;

  StationDetailClickListener(StationDetailActivity_ViewBinding binding, StationDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
