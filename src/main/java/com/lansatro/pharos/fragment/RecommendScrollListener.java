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
  public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    ((HomeFragment) this.fragment.getParentFragment())
        .onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY);
    // lastScrollY takes the current scroll Y, and lastOldScrollX takes the previous scroll X
    // argument.
    this.fragment.lastScrollY = scrollY;
    this.fragment.lastOldScrollX = oldScrollX;
  }
}
