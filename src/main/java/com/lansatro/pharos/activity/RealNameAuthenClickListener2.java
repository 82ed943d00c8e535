package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click bridge. Clicks from the bound views reach the activity's onViewClicked.
 */
class RealNameAuthenClickListener2 extends DebouncingOnClickListener {
  final RealNameAuthenActivity_ViewBinding binding;
  final RealNameAuthenActivity activity;
  RealNameAuthenClickListener2(RealNameAuthenActivity_ViewBinding binding, RealNameAuthenActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The view is passed through so the activity can branch on which view was tapped.
   */
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
