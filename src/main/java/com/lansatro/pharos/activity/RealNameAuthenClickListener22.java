package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click bridge. The bound views' clicks reach the activity's onViewClicked.
 */
class RealNameAuthenClickListener22 extends DebouncingOnClickListener {
  final RealNameAuthenActivity_ViewBinding binding;
  final RealNameAuthenActivity activity;
  RealNameAuthenClickListener22(RealNameAuthenActivity_ViewBinding binding, RealNameAuthenActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The view is forwarded so the activity can branch on which control was tapped.
   */
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
