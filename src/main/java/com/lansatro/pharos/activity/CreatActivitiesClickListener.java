/*
 * Passes debounced clicks to CreatActivitiesActivity.onViewClicked, which branches on the view;
 * the ButterKnife base class drops any click that arrives before its posted re-enable runs.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreatActivitiesClickListener extends DebouncingOnClickListener {
  final CreatActivitiesActivity_ViewBinding binding;

  final CreatActivitiesActivity activity;

  CreatActivitiesClickListener(CreatActivitiesActivity_ViewBinding binding,
      CreatActivitiesActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
