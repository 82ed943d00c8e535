/*
 * Routes debounced clicks on StationApplyInfoFragment's bound views to the fragment's onClick, so
 * a burst of fast taps reaches it once per debounce window.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StationApplyInfoTapHandler extends DebouncingOnClickListener {
  final StationApplyInfoFragment_ViewBinding binding;
  final StationApplyInfoFragment fragment;

  StationApplyInfoTapHandler(StationApplyInfoFragment_ViewBinding binding,
      StationApplyInfoFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
