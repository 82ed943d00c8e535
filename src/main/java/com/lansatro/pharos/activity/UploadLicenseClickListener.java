/*
 * Debounced click handler that passes each accepted click to UploadBusinessLicenseActivity.onClick
 * with the clicked view, keeping the binding and the activity it was built with.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UploadLicenseClickListener extends DebouncingOnClickListener {
  final UploadBusinessLicenseActivity_ViewBinding binding;
  final UploadBusinessLicenseActivity activity;

  UploadLicenseClickListener(UploadBusinessLicenseActivity_ViewBinding binding, final UploadBusinessLicenseActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
