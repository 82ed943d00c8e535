/*
 * Supplies tab titles and a line indicator for OrderListActivity's MagicIndicator navigator.
 * getCount and getTitleView both read the activity's titles array, so the navigator builds one
 * title per entry, and tapping a title moves the activity's view_pager to the same index without
 * animation. The indicator is a fixed-width rounded line drawn in the app design color, the same
 * color the selected title takes.
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.lansatro.pharos.R;
import com.lansatro.pharos.view.viewpager.BoldSimplePagerTitleView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

class OrderListTitleAdapter extends CommonNavigatorAdapter {
  final OrderListActivity activity;
  OrderListTitleAdapter(OrderListActivity activity) {
    this.activity = activity;
  }

  /**
   * The indicator is built anew on each call from the passed context, with sizes converted from dp
   * to pixels so it looks the same across screen densities.
   */
  public IPagerIndicator getIndicator(Context context) {
    LinePagerIndicator indicator = new LinePagerIndicator(context);
    // Only in MODE_EXACTLY is the fixed 30dp line width below honoured.
    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
    // A 4dp line with a 4dp corner radius, 30dp wide in MODE_EXACTLY regardless of the title's
    // text width.
    indicator.setLineHeight(UIUtil.dip2px(context, 4.0D));
    indicator.setLineWidth(UIUtil.dip2px(context, 30.0D));
    indicator.setRoundRadius(UIUtil.dip2px(context, 4.0D));
    // Separate interpolators for the line's start and end edges let the two edges move at
    // different speeds while the pager scrolls, so the line stretches and then settles on the new
    // tab.
    indicator.setStartInterpolator(new AccelerateInterpolator());
    indicator.setEndInterpolator(new DecelerateInterpolator(2.0F));
    indicator.setColors(ContextCompat.getColor(this.activity.currentActivity, R.color.app_design));
    return indicator;
  }

  public IPagerTitleView getTitleView(Context context, int index) {
    BoldSimplePagerTitleView titleView = new BoldSimplePagerTitleView(context);
    // The navigator asks for indexes 0 through getCount() minus 1, so titles[index] stays within
    // the array.
    titleView.setText(this.activity.titles[index]);
    titleView.setNormalColor(ContextCompat.getColor(this.activity.currentActivity, R.color.grey_1));
    titleView.setSelectedColor(ContextCompat.getColor(this.activity.currentActivity, R.color.app_design));
    titleView.setTextSize(18.0F);
    // Passing false jumps straight to the tapped page instead of smooth-scrolling through the ones
    // in between.
    titleView.setOnClickListener(view -> this.activity.view_pager.setCurrentItem(index, false));
    return titleView;
  }

  public int getCount() {
    // A null titles array reports zero tabs, so getTitleView is never asked for an index into it.
    String[] titles = this.activity.titles;
    return titles == null ? 0 : titles.length;
  }
}
