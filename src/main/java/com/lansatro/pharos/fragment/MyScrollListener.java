package com.lansatro.pharos.fragment;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.UserSession;

class MyScrollListener implements NestedScrollView.OnScrollChangeListener {
  private int collapseDistance;
  final MyFragment fragment;
  private int lastScrollY;

  @Override
  public void onScrollChange(
      NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
    if (UserSession.getInstance().isLoggedIn()) {
      // The title is toggled only for logged-in users, once scroll Y passes 75 dp.
      this.fragment.tv_title.setVisibility(
          i2 > DensityUtils.dp2px(this.fragment.activity, 75.0f) ? View.VISIBLE : View.GONE);
    }
    // The parallax follows the scroll only while the previous Y was below collapseDistance.
    if (this.lastScrollY < this.collapseDistance) {
      // itemCount is scroll Y capped at collapseDistance. For example, a 500 px scroll with a 340
      // px limit gives 340.
      this.fragment.itemCount =
          Math.min(this.collapseDistance, i2) > this.collapseDistance
              ? this.collapseDistance
              : Math.min(this.collapseDistance, i2);
      this.fragment.parallax.setTranslationY(
          this.fragment.pageIndex - this.fragment.itemCount);
    }
    this.lastScrollY = i2;
  }

  MyScrollListener(MyFragment myFragment) {
    this.fragment = myFragment;
    this.lastScrollY = 0;
    // The 170 dp limit is converted to pixels once, so the activity must be attached when this
    // listener is built.
    this.collapseDistance = DensityUtils.dp2px(this.fragment.activity, 170.0f);
  }
}
