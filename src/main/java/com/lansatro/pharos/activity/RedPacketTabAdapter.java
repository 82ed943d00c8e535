/*
 * Supplies the tab titles and the underline indicator for a MagicIndicator navigator. There is one
 * tab per entry in the activity's titles array. Tabs and view_pager pages are matched by index, so
 * both must share order and count.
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

class RedPacketTabAdapter extends CommonNavigatorAdapter {

    final RedPacketRuleAndRecordActivity activity;

    RedPacketTabAdapter(RedPacketRuleAndRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null titles array gives zero tabs instead of failing.
        return activity.titles == null ? 0 : activity.titles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        BoldSimplePagerTitleView simplePagerTitleView = new BoldSimplePagerTitleView(context);
        simplePagerTitleView.setText(activity.titles[index]);
        simplePagerTitleView.setNormalColor(ContextCompat.getColor(activity.currentActivity, R.color.grey_1));
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(activity.currentActivity, R.color.black_design));
        simplePagerTitleView.setTextSize(18);
        // The false argument turns off the scroll animation, so the pager jumps straight to the
        // tapped page.
        simplePagerTitleView.setOnClickListener(v -> activity.view_pager.setCurrentItem(index, false));
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY gives the line the fixed width set below, instead of following the title's
        // width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // Sizes are in dp and are converted to pixels for the screen's density. The result is a
        // bar 4dp high and 30dp wide with 4dp rounded corners.
        indicator.setLineHeight(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 4));
        indicator.setLineWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 30));
        indicator.setRoundRadius(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 4));
        // The two interpolators set how the line's leading and trailing ends move during a page
        // change; the trailing end decelerates with factor 2.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(ContextCompat.getColor(activity.currentActivity, R.color.app_design));
        return indicator;
    }
}
