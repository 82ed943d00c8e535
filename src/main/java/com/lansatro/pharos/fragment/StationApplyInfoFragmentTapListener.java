/*
 * Forwards each click that passes ButterKnife's debouncing to StationApplyInfoFragment.onClick,
 * keeping the StationApplyInfoFragment_ViewBinding that created it next to the fragment.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StationApplyInfoFragmentTapListener extends DebouncingOnClickListener {
  final StationApplyInfoFragment_ViewBinding binding;

  final StationApplyInfoFragment fragment;

  StationApplyInfoFragmentTapListener(StationApplyInfoFragment_ViewBinding binding,
                                      StationApplyInfoFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
