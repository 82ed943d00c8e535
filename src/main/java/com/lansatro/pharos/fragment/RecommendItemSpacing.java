/*
 * Adds a fixed gap below every row of a RecommendFragment list.
 */
package com.lansatro.pharos.fragment;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansatro.pharos.utils.DensityUtils;

class RecommendItemSpacing extends RecyclerView.ItemDecoration {
  final RecommendFragment fragment;

  RecommendItemSpacing(RecommendFragment recommendFragment) {
    this.fragment = recommendFragment;
  }

  @Override
  public void getItemOffsets(
      @NonNull Rect rect,
      @NonNull android.view.View view,
      @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView.State state) {
    super.getItemOffsets(rect, view, recyclerView, state);
    // rect.set overwrites whatever the super call put into the rect. Only the bottom gets 12 dp,
    // converted to pixels through the fragment's activity, so the left, top and right offsets are
    // 0.
    rect.set(0, 0, 0, DensityUtils.dp2px(this.fragment.activity, 12.0f));
  }
}
