/*
 * Supplies the MagicIndicator tab strip for the more-course screen. It builds one bold title per
 * SubClassListModel in tabs and a rounded line under the selected tab. Tapping a title moves the
 * activity's view_pager to that index without animation and reports the selection to
 * magicIndicatorHelper, which keeps the strip and the pager in step.
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.lansatro.pharos.R;
import com.lansatro.pharos.model.SubClassListModel;
import com.lansatro.pharos.view.viewpager.BoldSimplePagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

class MoreCourseTabAdapter extends CommonNavigatorAdapter {
  MoreCourseTabAdapter(MoreCourseActivity activity, List tabs) {
    this.activity = activity;
    this.tabs = tabs;
  }

  final MoreCourseActivity activity;

  /**
   * This is a raw list. Each element is cast to SubClassListModel when its title is built, so any
   * other element type fails with a ClassCastException.
   */
  final List tabs;

  @Override
  public int getCount() {
    return this.tabs.size();
  }

  @Override
  public IPagerTitleView getTitleView(Context context, int index) {
    BoldSimplePagerTitleView simplePagerTitleView = new BoldSimplePagerTitleView(context);
    simplePagerTitleView.setText(((SubClassListModel) this.tabs.get(index)).name);
    simplePagerTitleView.setNormalColor(ContextCompat.getColor(this.activity.currentActivity, R.color.grey_1));
    simplePagerTitleView.setSelectedColor(ContextCompat.getColor(this.activity.currentActivity, R.color.black_design));
    simplePagerTitleView.setTextSize(16);
    simplePagerTitleView.setOnClickListener(view -> {
      this.activity.view_pager.setCurrentItem(index, false);
      this.activity.magicIndicatorHelper.handlePageSelected(index);
    });
    return simplePagerTitleView;
  }

  @Override
  public IPagerIndicator getIndicator(Context context) {
    LinePagerIndicator indicator = new LinePagerIndicator(context);
    // MODE_EXACTLY draws the line at the fixed width set below, 30dp, rather than the width of the
    // title text.
    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
    indicator.setLineHeight(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 4));
    indicator.setLineWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 30));
    indicator.setRoundRadius(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 4));
    // The line's leading edge accelerates and its trailing edge decelerates with factor 2, so the
    // line stretches and then shrinks as it slides between tabs.
    indicator.setStartInterpolator(new AccelerateInterpolator());
    indicator.setEndInterpolator(new DecelerateInterpolator(2));
    // This offset is 2 raw pixels, not dp, unlike the sizes above.
    indicator.setYOffset(2);
    indicator.setColors(ContextCompat.getColor(this.activity.currentActivity, R.color.app_design));
    return indicator;
  }
}
