/*
 * A named debounced click listener for the StationActivity binding: each tap that gets through is
 * passed straight to the activity's onClick, and the binding is kept alongside.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StationClickListener5 extends DebouncingOnClickListener {
  final StationActivity_ViewBinding binding;
  final StationActivity activity;

  StationClickListener5(StationActivity_ViewBinding binding,
      StationActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
