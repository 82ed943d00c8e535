/*
 * Forwards each click that ButterKnife's debouncing base lets through to
 * LivePortraitDetailFragment.onClick, keeping the view binding that created it alongside the
 * fragment reference.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePortraitDetailFragmentClickListener extends DebouncingOnClickListener {
  final LivePortraitDetailFragment_ViewBinding binding;

  final LivePortraitDetailFragment fragment;

  LivePortraitDetailFragmentClickListener(LivePortraitDetailFragment_ViewBinding binding,
                                          LivePortraitDetailFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
