/*
 * Debounced click listener that hands each click it lets through to
 * LivePortraitDetailFragment.onClick with the clicked view, so that one handler serves every view
 * using this listener.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePortraitClickListener4 extends DebouncingOnClickListener {
  final LivePortraitDetailFragment_ViewBinding binding;

  final LivePortraitDetailFragment fragment;

  LivePortraitClickListener4(LivePortraitDetailFragment_ViewBinding binding,
      LivePortraitDetailFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The fragment receives the clicked view and must tell views apart by their id.
    fragment.onClick(view);
  }
}
