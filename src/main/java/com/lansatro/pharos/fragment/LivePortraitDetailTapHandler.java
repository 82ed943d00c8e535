/*
 * Passes each debounced click on a LivePortraitDetailFragment view straight to the fragment's
 * onClick. It stores the binding next to the fragment, but doClick reads only the fragment.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePortraitDetailTapHandler extends DebouncingOnClickListener {
  final LivePortraitDetailFragment_ViewBinding binding;
  final LivePortraitDetailFragment fragment;

  LivePortraitDetailTapHandler(LivePortraitDetailFragment_ViewBinding binding,
      LivePortraitDetailFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
