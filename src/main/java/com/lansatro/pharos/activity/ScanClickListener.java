/*
 * Click listener for the scan screen's binding; repeat clicks are filtered by
 * DebouncingOnClickListener, and the rest call the activity's onClick.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanClickListener extends DebouncingOnClickListener {
  final ScanActivity_ViewBinding binding;
  final ScanActivity activity;

  ScanClickListener(ScanActivity_ViewBinding viewBinding, ScanActivity target) {
    super();
    this.binding = viewBinding;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
