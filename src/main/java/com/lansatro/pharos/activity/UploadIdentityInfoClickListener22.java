/*
 * Debounced click handler built by the identity upload view binding; each accepted click reaches
 * that screen's onClick along with the clicked view.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UploadIdentityInfoClickListener22 extends DebouncingOnClickListener {
  final UploadIdentityInfoActivity_ViewBinding binding;
  final UploadIdentityInfoActivity activity;
  UploadIdentityInfoClickListener22(UploadIdentityInfoActivity_ViewBinding binding, UploadIdentityInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
