/*
 * Debounced ButterKnife click listener that forwards clicks on bound views to MyFragment.onClick.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyFragmentClickListener14 extends DebouncingOnClickListener {
  final MyFragment_ViewBinding binding;

  final MyFragment fragment;

  MyFragmentClickListener14(MyFragment_ViewBinding binding, MyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * The debouncing base class ignores further clicks until its posted reset runs, so rapid repeats
   * reach this once.
   */
  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
