/*
 * Feeds the MagicIndicator navigator of the station detail screen: one bold title per entry in the
 * activity's tabTitles, plus a rounded line indicator. Tapping a title only moves the activity's
 * ViewPager, without animation. Selection styling is left to the navigator, and colors are
 * resolved through activity.currentActivity. The tabTitles array is read on every count and view
 * request.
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

class StationDetailTitleAdapter extends CommonNavigatorAdapter {

    final StationDetailActivity activity;

    StationDetailTitleAdapter(StationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null tabTitles array gives zero tabs, so getTitleView never indexes into a missing
        // array.
        return activity.tabTitles == null ? 0 : activity.tabTitles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        // Unselected titles use black_design and selected ones use black, at 17sp. The two colors
        // are close, so the line indicator carries most of the selection cue.
        BoldSimplePagerTitleView simplePagerTitleView = new BoldSimplePagerTitleView(context);
        //设置标题文字
        simplePagerTitleView.setText(activity.tabTitles[index]);
        //设置标未选中颜色
        simplePagerTitleView.setNormalColor(ContextCompat.getColor(activity.currentActivity, R.color.black_design));
        //设置标题选中颜色
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(activity.currentActivity, R.color.black));
        //设置标题字号
        simplePagerTitleView.setTextSize(17);
        //设置Item的点击事件
        simplePagerTitleView.setOnClickListener(v -> activity.view_pager.setCurrentItem(index, false));
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY keeps the line at the fixed 44dp width set below, whatever the title
        // length.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        //线条高度
        indicator.setLineHeight(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 3));
        //线条宽度
        indicator.setLineWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 44));
        //圆角半径
        indicator.setRoundRadius(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 4));
        //起始插值器，方便自定义动画
        indicator.setStartInterpolator(new AccelerateInterpolator());
        //结束插值器，方便自定义动画
        indicator.setEndInterpolator(new DecelerateInterpolator(2));
        // A single color is used for every tab's line.
        indicator.setColors(ContextCompat.getColor(activity.currentActivity, R.color.app_design));
        return indicator;
    }
}
