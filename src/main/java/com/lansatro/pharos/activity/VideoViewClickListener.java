/*
 * Another debounced click handler for VideoViewActivity. It forwards the view to onClick, leaving
 * the action to the activity.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoViewClickListener extends DebouncingOnClickListener {
  final VideoViewActivity_ViewBinding binding;
  final VideoViewActivity activity;
  VideoViewClickListener(VideoViewActivity_ViewBinding binding,
      VideoViewActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
