/*
 * Debounced click handler for a StationMaterialDetailActivity view that sends each accepted click
 * to the activity's onClick, where the action is chosen from the view passed in.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StationMaterialDetailClickListener2 extends DebouncingOnClickListener {
  final StationMaterialDetailActivity_ViewBinding binding;
  final StationMaterialDetailActivity activity;
  StationMaterialDetailClickListener2(StationMaterialDetailActivity_ViewBinding binding, StationMaterialDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  public void doClick(View view) {
    activity.onClick(view);
  }
}
