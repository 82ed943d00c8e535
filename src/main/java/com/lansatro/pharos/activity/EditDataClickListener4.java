/*
 * Debounced click handler that hands each accepted click to EditDataActivity.onClick with the
 * clicked view, so the activity chooses the action by view.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditDataClickListener4 extends DebouncingOnClickListener {
  final EditDataActivity_ViewBinding binding;
  final EditDataActivity activity;

  EditDataClickListener4(EditDataActivity_ViewBinding binding, final EditDataActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
