/*
 * Debounced click handler from the station application view binding; each accepted click and its
 * view are handed to that screen's onClick.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StationApplyNotClickListener extends DebouncingOnClickListener {
  final StationApplyNotActivity_ViewBinding binding;
  final StationApplyNotActivity activity;
  StationApplyNotClickListener(StationApplyNotActivity_ViewBinding binding, StationApplyNotActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
