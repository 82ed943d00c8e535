/*
 * Debounced click handler that hands each accepted click to StationActivity.onClick with the
 * clicked view, so the activity chooses the action by view.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StationClickListener3 extends DebouncingOnClickListener {
  final StationActivity_ViewBinding binding;
  final StationActivity activity;

  StationClickListener3(StationActivity_ViewBinding binding, final StationActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
