/*
 * Sends each click from a view bound by UploadIdentityInfoActivity_ViewBinding to
 * UploadIdentityInfoActivity.onClick, passing the clicked view. The DebouncingOnClickListener base
 * filters out clicks that repeat too quickly.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UploadIdentityInfoClickListener extends DebouncingOnClickListener {
  final UploadIdentityInfoActivity_ViewBinding binding;

  final UploadIdentityInfoActivity activity;

  UploadIdentityInfoClickListener(UploadIdentityInfoActivity_ViewBinding binding,
                                  UploadIdentityInfoActivity activity) {
    super();
    this.binding = binding;

    this.activity = activity;
  }

  @Override
  public void doClick(View view){ this.activity.onClick(view);}

}
