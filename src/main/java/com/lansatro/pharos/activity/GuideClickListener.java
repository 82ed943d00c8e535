/*
 * Sends debounced clicks from a GuideActivity view to GuideActivity.onClick, where the activity
 * decides what the clicked view does.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuideClickListener extends DebouncingOnClickListener {
  final GuideActivity_ViewBinding binding;
  final GuideActivity activity;
  GuideClickListener(GuideActivity_ViewBinding binding,
      GuideActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
