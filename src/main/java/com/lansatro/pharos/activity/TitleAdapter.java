/*
 * Supplies the tab titles and the underline indicator for LiveDetailActivity's navigator. The
 * count and each label come from activity.tabTitles, and tapping a title moves activity.view_pager
 * to the same index. Colors are resolved through activity.currentActivity, so that field must be
 * set before the navigator asks for views.
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.lansatro.pharos.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

class TitleAdapter extends CommonNavigatorAdapter {

    final LiveDetailActivity activity;

    TitleAdapter(LiveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The count is read from tabTitles on every call, and nothing here caches it.
        return activity.tabTitles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        // index must be within tabTitles, or get throws.
        simplePagerTitleView.setText(activity.tabTitles.get(index));
        simplePagerTitleView.setNormalColor(ContextCompat.getColor(activity.currentActivity, R.color.grey_1));
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(activity.currentActivity, R.color.black_design));
        simplePagerTitleView.setTextSize(18);
        simplePagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
        // index is final and captured, so each title opens its own page; passing false turns off
        // the smooth-scroll animation.
        simplePagerTitleView.setOnClickListener(v -> activity.view_pager.setCurrentItem(index, false));
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY makes the line use the fixed width set below instead of the width of the
        // title.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // Sizes are given in dp and converted to pixels for the screen density; for example, 4dp
        // at density 2 gives about 8px.
        indicator.setLineHeight(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 4.0));
        indicator.setLineWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 30.0));
        indicator.setRoundRadius(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 2.0));
        // The two ends of the line move with different interpolators, the end one decelerating
        // with factor 2, so the line stretches and then catches up as it moves between tabs.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        // One color is passed, so every tab's line has the same color.
        indicator.setColors(ContextCompat.getColor(activity.currentActivity,
                R.color.app_design));
        return indicator;
    }
}
