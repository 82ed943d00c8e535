/*
 * Supplies tab titles for the more-courses navigator: one bold title for each entry in the
 * fragment's subClasses, grey when idle and black when selected. Tapping a title jumps the
 * fragment's view pager to that tab and tells its indicator helper.
 */
package com.lansatro.pharos.fragment;

import android.content.Context;

import com.lansatro.pharos.R;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.view.viewpager.BoldSimplePagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

//更多页-标题导航
class MoreCourseTitleAdapter extends CommonNavigatorAdapter {
  final MoreCourseFragment fragment;

  MoreCourseTitleAdapter(MoreCourseFragment moreCourseFragment) {
    this.fragment = moreCourseFragment;
  }

  @Override
  public int getCount() {
    // The count is read from subClasses on each call, so it follows that list's current size.
    return this.fragment.subClasses.size();
  }

  @Override
  public IPagerTitleView getTitleView(
      Context context, final int index) {
    BoldSimplePagerTitleView boldSimplePagerTitleView = new BoldSimplePagerTitleView(context);
    // dp2px of 0 gives 0 px, so titles get no horizontal padding.
    boldSimplePagerTitleView.setPadding(
        DensityUtils.dp2px(context, 0.0f), 0, DensityUtils.dp2px(context, 0.0f), 0);
    boldSimplePagerTitleView.setText(this.fragment.subClasses.get(index).name);
    // Both colors are resolved from the fragment's activity rather than from the context argument.
    int normalColor =
        androidx.core.content.ContextCompat.getColor(this.fragment.activity, R.color.grey_1);
    int selectedColor =
        androidx.core.content.ContextCompat.getColor(this.fragment.activity, R.color.black);
    boldSimplePagerTitleView.setNormalColor(normalColor);
    boldSimplePagerTitleView.setSelectedColor(selectedColor);
    boldSimplePagerTitleView.setTextSize(14.0f);
    boldSimplePagerTitleView.setOnClickListener(
        view -> {
          // false jumps straight to the page without a smooth-scroll animation; the helper is then
          // given the same index so the title selection follows the pager.
          this.fragment.view_pager.setCurrentItem(index, false);
          this.fragment.indicatorHelper.handlePageSelected(index);
        });
    return boldSimplePagerTitleView;
  }

  @Override
  public IPagerIndicator getIndicator(Context context) {
    // No indicator view is supplied for these tabs.
    return null;
  }
}
