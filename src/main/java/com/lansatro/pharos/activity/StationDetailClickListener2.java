/*
 * Another click handler for StationDetailActivity that debounces the click and calls onClick,
 * where the view passed in decides the action.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StationDetailClickListener2 extends DebouncingOnClickListener {
  final StationDetailActivity_ViewBinding binding;

  final StationDetailActivity activity;

  StationDetailClickListener2(StationDetailActivity_ViewBinding binding,
      StationDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
