/*
 * Debounced click handler for VideoViewActivity. The clicked view is passed to the activity's
 * onClick, which handles it.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoViewBackClickListener extends DebouncingOnClickListener {
  final VideoViewActivity_ViewBinding binding;
  final VideoViewActivity activity;
  VideoViewBackClickListener(VideoViewActivity_ViewBinding binding,
      VideoViewActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
