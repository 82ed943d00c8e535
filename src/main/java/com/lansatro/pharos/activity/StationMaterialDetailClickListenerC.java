/*
 * Forwards clicks on a bound StationMaterialDetailActivity view to the activity's onClick. The
 * DebouncingOnClickListener parent first suppresses taps that follow too quickly.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StationMaterialDetailClickListenerC extends DebouncingOnClickListener {
  final StationMaterialDetailActivity_ViewBinding binding;
  final StationMaterialDetailActivity activity;

  StationMaterialDetailClickListenerC(StationMaterialDetailActivity_ViewBinding binding,
      StationMaterialDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
