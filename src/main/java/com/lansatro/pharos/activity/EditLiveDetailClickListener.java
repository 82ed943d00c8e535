/*
 * Debounced click handler, created by the view binding, that passes each accepted click, with the
 * clicked view, to the live detail editing screen's onClick.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditLiveDetailClickListener extends DebouncingOnClickListener {
  final EditLiveDetailActivity_ViewBinding binding;
  final EditLiveDetailActivity activity;
  EditLiveDetailClickListener(EditLiveDetailActivity_ViewBinding binding, EditLiveDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
