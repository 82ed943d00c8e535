/*
 * Builds tab titles for StationSearchActivity's navigator from its searchTabs array, without a
 * line indicator. Titles are black when idle and in the app design color when selected, and
 * tapping one jumps the activity's view_pager to that index without animation.
 */
package com.lansatro.pharos.activity;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.lansatro.pharos.R;
import com.lansatro.pharos.view.viewpager.BoldSimplePagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

class StationSearchTitleAdapter extends CommonNavigatorAdapter {
  final StationSearchActivity activity;
  StationSearchTitleAdapter(StationSearchActivity activity) {
    this.activity = activity;
  }

  public int getCount() {
    String[] tabs = this.activity.searchTabs;
    // A null array gives zero tabs, so getTitleView is never called with an index into it.
    return tabs == null?0:tabs.length;
  }

  public IPagerIndicator getIndicator(Context context) {
    // Returning null leaves the navigator with no indicator, so only the title color marks the
    // selected tab.
    return null;
  }

  public IPagerTitleView getTitleView(Context context, int index) {
    BoldSimplePagerTitleView titleView = new BoldSimplePagerTitleView(context);
    // The index runs from 0 to getCount() minus 1, matching the positions of searchTabs.
    titleView.setText(this.activity.searchTabs[index]);
    titleView.setNormalColor(ContextCompat.getColor(this.activity.currentActivity, R.color.black_design));
    titleView.setSelectedColor(ContextCompat.getColor(this.activity.currentActivity, R.color.app_design));
    titleView.setTextSize(14.0F);
    titleView.setOnClickListener(view -> this.activity.view_pager.setCurrentItem(index, false));
    return titleView;
  }
}
