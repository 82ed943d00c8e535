/*
 * A debounced click listener that passes each accepted tap to LivePortraitDetailFragment's
 * onClick, so one handler serves many views.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePortraitDetailClickListener extends DebouncingOnClickListener {
  final LivePortraitDetailFragment_ViewBinding binding;

  final LivePortraitDetailFragment fragment;

  LivePortraitDetailClickListener(LivePortraitDetailFragment_ViewBinding binding,
      LivePortraitDetailFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
