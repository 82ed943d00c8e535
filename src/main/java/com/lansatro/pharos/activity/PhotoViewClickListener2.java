/*
 * Forwards a click on a bound view to PhotoViewActivity.onClick, with ButterKnife's
 * DebouncingOnClickListener dropping rapid repeat taps before doClick runs.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoViewClickListener2 extends DebouncingOnClickListener {
  final PhotoViewActivity_ViewBinding binding;
  final PhotoViewActivity activity;
  PhotoViewClickListener2(PhotoViewActivity_ViewBinding binding, PhotoViewActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
