/*
 * Debounced click handler for StationListActivity. The clicked view goes to the activity's
 * onClick, which chooses the action by view.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StationListClickListener extends DebouncingOnClickListener {
  final StationListActivity_ViewBinding binding;
  final StationListActivity activity;
  StationListClickListener(StationListActivity_ViewBinding binding,
      StationListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
