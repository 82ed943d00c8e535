/*
 * Sends debounced clicks to NewClassDetailActivity.onClick, which picks the action by view;
 * ButterKnife's base class drops any click that arrives before its posted re-enable runs.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewClassDetailClickListener23 extends DebouncingOnClickListener {
  final NewClassDetailActivity_ViewBinding binding;

  final NewClassDetailActivity activity;

  NewClassDetailClickListener23(NewClassDetailActivity_ViewBinding binding,
      NewClassDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
