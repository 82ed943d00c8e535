/*
 * Debounced ButterKnife click listener that forwards taps on a PayActivitiesActivity view to the
 * activity's onViewClicked handler.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayActivitiesClickListener2 extends DebouncingOnClickListener {
  final PayActivitiesActivity_ViewBinding binding;

  final PayActivitiesActivity activity;

  PayActivitiesClickListener2(
      PayActivitiesActivity_ViewBinding binding,
      PayActivitiesActivity activity
  ) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // This listener targets onViewClicked rather than onClick, unlike the other forwarding
    // listeners shown.
    activity.onViewClicked(view);
  }
}
