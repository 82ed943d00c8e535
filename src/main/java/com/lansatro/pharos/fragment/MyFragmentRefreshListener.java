package com.lansatro.pharos.fragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

class MyFragmentRefreshListener extends SimpleMultiPurposeListener {
  final MyFragment fragment;

  MyFragmentRefreshListener(MyFragment myFragment) {
    this.fragment = myFragment;
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // Nothing is reloaded here; the header closes after a fixed 2000 ms delay.
    refreshLayout.finishRefresh(2000);
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // Load-more likewise just closes after 2000 ms without fetching anything.
    refreshLayout.finishLoadMore(2000);
  }

  @Override
  public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset,
      int headerHeight, int maxDragHeight) {
    // The header offset is halved and then shifted by cappedScrollY. For example, an offset of
    // 200 px with cappedScrollY 50 gives a translationY of 100 - 50 = 50.
    this.fragment.halfHeaderOffset = offset / 2;
    this.fragment.parallax.setTranslationY(
        this.fragment.halfHeaderOffset - this.fragment.cappedScrollY);
  }
}
