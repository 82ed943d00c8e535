/*
 * Sends debounced clicks to LivePortraitDetailFragment.onClick. Rapid repeat taps within the
 * debounce window are dropped before doClick runs.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePortraitClickListener3 extends DebouncingOnClickListener {
  final LivePortraitDetailFragment_ViewBinding binding;

  final LivePortraitDetailFragment fragment;

  LivePortraitClickListener3(LivePortraitDetailFragment_ViewBinding binding,
      LivePortraitDetailFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The fragment decides what to do from the view it receives.
    fragment.onClick(view);
  }
}
