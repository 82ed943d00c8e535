/*
 * Forwards clicks to RecommendFragment.onClick; ButterKnife's DebouncingOnClickListener base class
 * drops further clicks until its posted re-enable has run.
 */
package com.lansatro.pharos.fragment;

import butterknife.internal.DebouncingOnClickListener;

class RecommendFragmentClickListener extends DebouncingOnClickListener {
  final RecommendFragment_ViewBinding binding;
  final RecommendFragment target;

  RecommendFragmentClickListener(RecommendFragment_ViewBinding recommendFragment_ViewBinding, final RecommendFragment recommendFragment) {
    this.binding = recommendFragment_ViewBinding;
    this.target = recommendFragment;
  }

  @Override
  public void doClick(android.view.View view) {
    this.target.onClick(view);
  }
}
