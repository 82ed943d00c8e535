/*
 * Debounced click handler from the class detail view binding that sends each accepted click, with
 * its view, to the class detail screen's onClick.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewClassDetailClickListener22 extends DebouncingOnClickListener {
  final NewClassDetailActivity_ViewBinding binding;
  final NewClassDetailActivity activity;
  NewClassDetailClickListener22(NewClassDetailActivity_ViewBinding binding, NewClassDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
