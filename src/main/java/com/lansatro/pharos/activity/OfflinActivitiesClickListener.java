/*
 * Debounced click handler for OfflinActivitiesActivity that passes the clicked view to the
 * activity's onViewClicked. ButterKnife's base class drops rapid repeat taps.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OfflinActivitiesClickListener extends DebouncingOnClickListener {
  final OfflinActivitiesActivity_ViewBinding binding;
  final OfflinActivitiesActivity activity;

  OfflinActivitiesClickListener(OfflinActivitiesActivity_ViewBinding binding,
      OfflinActivitiesActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
