/*
 * Supplies the tab titles and underline indicator for a magic-indicator navigator on the class
 * detail screen, reading titles from the activity's tabTitles array. getCount returns 0 while that
 * array is null, so no title views are requested until it is set. Tapping a title moves view_pager
 * to that title's index without a scroll animation.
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

class NewClassDetailIndicatorAdapter extends CommonNavigatorAdapter {
    final NewClassDetailActivity activity;

    NewClassDetailIndicatorAdapter(NewClassDetailActivity newClassDetailActivity) {
        this.activity = newClassDetailActivity;
    }

    @Override
    public int getCount() {
        // A null tabTitles counts as zero tabs instead of throwing.
        return this.activity.tabTitles == null ? 0 : this.activity.tabTitles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        BoldSimplePagerTitleView simplePagerTitleView = new BoldSimplePagerTitleView(context);
        // index comes from the navigator and is below getCount(), so it falls inside tabTitles as
        // long as the array is not swapped for a shorter one.
        simplePagerTitleView.setText(this.activity.tabTitles[index]);
        simplePagerTitleView.setNormalColor(ContextCompat.getColor(this.activity.currentActivity, R.color.grey_1));
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(this.activity.currentActivity, R.color.black_design));
        simplePagerTitleView.setTextSize(18.0f);
        // The false argument jumps to the page directly instead of scrolling through the pages in
        // between.
        simplePagerTitleView.setOnClickListener(v -> this.activity.view_pager.setCurrentItem(index, false));

        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 4.0d));
        indicator.setLineWidth(UIUtil.dip2px(context, 20.0d));
        indicator.setRoundRadius(UIUtil.dip2px(context, 4.0d));
        // The line's leading edge accelerates and its trailing edge decelerates, so the line
        // stretches and then catches up when it moves between tabs.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(ContextCompat.getColor(this.activity.currentActivity, R.color.app_design));
        return indicator;
    }
}
