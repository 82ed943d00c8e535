/*
 * Drives the My page header as its scroll view moves. Logged-in users see the title once the view
 * has scrolled past 75 dp. The parallax view is shifted by the fragment's halfHeaderOffset minus
 * the scroll distance, capped at collapseDistance.
 */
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
      NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    if (UserSession.getInstance().isLoggedIn()) {
      this.fragment.tv_title.setVisibility(
          scrollY > DensityUtils.dp2px(this.fragment.activity, 75.0f) ? View.VISIBLE : View.GONE);
    }
    // The parallax is updated only while the previous scroll position was under the limit, so
    // scrolling beyond it keeps the last capped value.
    if (this.lastScrollY < this.collapseDistance) {
      // cappedScrollY is scroll Y capped at collapseDistance. For example, a 500 px scroll with a
      // 340 px limit gives 340.
      this.fragment.cappedScrollY =
          Math.min(this.collapseDistance, scrollY) > this.collapseDistance
              ? this.collapseDistance
              : Math.min(this.collapseDistance, scrollY);
      this.fragment.parallax.setTranslationY(
          this.fragment.halfHeaderOffset - this.fragment.cappedScrollY);
    }
    // This is stored after the check, so the test above always sees the previous event's position.
    this.lastScrollY = scrollY;
  }

  MyScrollListener(MyFragment myFragment) {
    this.fragment = myFragment;
    this.lastScrollY = 0;
    // 170 dp converted to pixels; the fragment's activity must already be set when this listener
    // is built.
    this.collapseDistance = DensityUtils.dp2px(this.fragment.activity, 170.0f);
  }
}
