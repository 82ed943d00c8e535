/*
 * Supplies MagicIndicator's CommonNavigator with one tab per entry in FollowAndFansActivity.titles
 * and a single line indicator under them. getCount sizes the navigator, getTitleView builds each
 * tab and wires its click to the activity's vpFollow pager, and getIndicator styles the sliding
 * underline. Colors are resolved through the activity's currentActivity, so that field must be set
 * before the navigator asks for views.
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.lansatro.pharos.R;
import com.lansatro.pharos.view.viewpager.BoldSimplePagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * FollowAndFansActivity的标题指示器适配器
 */
class FollowAndFansTitleAdapter extends CommonNavigatorAdapter {
    final FollowAndFansActivity activity;

    FollowAndFansTitleAdapter(FollowAndFansActivity followAndFansActivity) {
        this.activity = followAndFansActivity;
    }

    @Override
    public int getCount() {
        // A null titles array gives zero tabs instead of a NullPointerException, so the navigator
        // can be attached before titles are assigned.
        return this.activity.titles == null ? 0 : this.activity.titles.length;
    }

    /**
     * index ranges over 0 to getCount() − 1, so titles must not change length while the navigator is shown.
     */
    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        BoldSimplePagerTitleView simplePagerTitleView = new BoldSimplePagerTitleView(context);
        simplePagerTitleView.setText(this.activity.titles[index]);
        // Unselected tabs use grey_1 and the current page's tab uses black_design.
        simplePagerTitleView.setNormalColor(ContextCompat.getColor(this.activity.currentActivity, R.color.grey_1));
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(this.activity.currentActivity, R.color.black_design));
        simplePagerTitleView.setTextSize(18.0f);
        // index is captured by the lambda, so each title always refers to its own page.
        simplePagerTitleView.setOnClickListener(v -> this.activity.vpFollow.setCurrentItem(index, false));
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the fixed setLineWidth of 20dp instead of spanning the
        // title, with a height of 4dp and a corner radius of 4dp.
        linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        linePagerIndicator.setLineHeight(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 4.0d));
        linePagerIndicator.setLineWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 20.0d));
        linePagerIndicator.setRoundRadius(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 4.0d));
        // The start edge accelerates and the end edge decelerates with factor 2, so the line
        // stretches and then catches up as it slides between tabs.
        linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
        linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        linePagerIndicator.setColors(ContextCompat.getColor(this.activity.currentActivity, R.color.app_design));
        return linePagerIndicator;
    }
}
