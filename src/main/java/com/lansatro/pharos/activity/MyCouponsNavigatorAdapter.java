/*
 * Builds the MagicIndicator tabs for MyCouponsActivity from its titles array. getCount reads the
 * array length, and getTitleView makes one bold title per index that moves the activity's
 * view_pager to that page when tapped. getIndicator builds the underline in the app colour. The
 * adapter reads titles each time it is asked, so the array must be set before the navigator builds
 * its views.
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

class MyCouponsNavigatorAdapter extends CommonNavigatorAdapter {
    final MyCouponsActivity activity;

    MyCouponsNavigatorAdapter(MyCouponsActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null titles array counts as zero tabs, so getTitleView is then asked for no index.
        return activity.titles == null ? 0 : activity.titles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        BoldSimplePagerTitleView simplePagerTitleView = new BoldSimplePagerTitleView(context);
        // index stays below getCount, so it always falls inside titles.
        simplePagerTitleView.setText(activity.titles[index]);
        simplePagerTitleView.setNormalColor(ContextCompat.getColor(activity.currentActivity, R.color.black_design));
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(activity.currentActivity, R.color.black));
        simplePagerTitleView.setTextSize(17);
        // Passing false switches pages without the smooth-scroll animation.
        simplePagerTitleView.setOnClickListener(v -> activity.view_pager.setCurrentItem(index, false));
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY keeps the line 44dp wide whatever the title width. It is 3dp tall with a
        // 4dp corner radius.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 3));
        indicator.setLineWidth(UIUtil.dip2px(context, 44));
        indicator.setRoundRadius(UIUtil.dip2px(context, 4));
        // Giving the two ends different interpolators makes the line stretch and then contract as
        // it slides between tabs.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(ContextCompat.getColor(activity.currentActivity,R.color.app_design));
        return indicator;
    }
}
