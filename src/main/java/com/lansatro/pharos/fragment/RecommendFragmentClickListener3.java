/*
 * Debounced click listener that passes clicks on views bound for RecommendFragment to its onClick
 * handler.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendFragmentClickListener3 extends DebouncingOnClickListener {
  final RecommendFragment_ViewBinding binding;

  final RecommendFragment fragment;

  RecommendFragmentClickListener3(RecommendFragment_ViewBinding binding, RecommendFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Repeated clicks in quick succession are filtered by the base class before reaching here.
   */
  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
