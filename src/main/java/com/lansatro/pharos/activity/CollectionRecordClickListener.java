/*
 * Debounced click handler that passes each accepted click on a bound view to
 * CollectionRecordActivity.onEvent, keeping the view binding and the activity it was built with.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CollectionRecordClickListener extends DebouncingOnClickListener {
  final CollectionRecordActivity_ViewBinding binding;
  final CollectionRecordActivity activity;

  CollectionRecordClickListener(CollectionRecordActivity_ViewBinding binding, final CollectionRecordActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view) {
    this.activity.onEvent(view);
  }
}
