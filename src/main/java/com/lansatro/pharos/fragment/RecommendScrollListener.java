package com.lansatro.pharos.fragment;

import androidx.core.widget.NestedScrollView;

/**
 * The parent fragment must be a HomeFragment, or the cast throws.
 */
class RecommendScrollListener implements NestedScrollView.OnScrollChangeListener {
  final RecommendFragment fragment;

  RecommendScrollListener(RecommendFragment recommendFragment) {
    this.fragment = recommendFragment;
  }

  @Override
  public void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
    ((HomeFragment) this.fragment.getParentFragment())
        .onScrollChanged(nestedScrollView, i, i2, i3, i4);
    RecommendFragment recommendFragment = this.fragment;
    // menuHeight takes the current scroll Y, and tabHeight takes the previous scroll X argument.
    recommendFragment.menuHeight = i2;
    recommendFragment.tabHeight = i3;
  }
}
