/*
 * Supplies MyTeamActivity's tab navigator: getCount reports how many entries titles holds,
 * getTitleView creates a bold 16sp title for each, and getIndicator a 45dp rounded line under the
 * selected one. Title colours switch between grey_1 and black_design as selection changes, and the
 * line uses app_design. Everything reads the activity's titles, view_pager and currentActivity
 * fields, so those must be set before the navigator lays out.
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

class MyTeamNavigatorAdapter extends CommonNavigatorAdapter
{
    final MyTeamActivity activity;

    MyTeamNavigatorAdapter(final MyTeamActivity activity) {
        this.activity = activity;

    }

    @Override
    public int getCount() {
        // With titles still null the navigator shows no tabs instead of crashing; once set, its
        // length is the tab count, e.g. two titles give tabs 0 and 1.
        int length;
        if ((activity.titles == null)) {
            length = 0;
        } else {
            length = this.activity.titles.length;
        }
        return length;
    }

    @Override
    public IPagerTitleView getTitleView(final Context context, final int index) {
        //定义导航器的标题样式
        // index points into both titles and the pager, so titles must line up with the pager's pages.
        BoldSimplePagerTitleView boldSimplePagerTitleView = new BoldSimplePagerTitleView(context);
        boldSimplePagerTitleView.setText(activity.titles[index]);
        boldSimplePagerTitleView.setNormalColor(ContextCompat.getColor(activity.currentActivity, R.color.grey_1));
        boldSimplePagerTitleView.setSelectedColor(ContextCompat.getColor(activity.currentActivity, R.color.black_design));
        boldSimplePagerTitleView.setTextSize(16.0f);
        // Tapping a tab jumps straight to its page without the scroll animation.
        boldSimplePagerTitleView.setOnClickListener(v -> activity.view_pager.setCurrentItem(index, false));
        return boldSimplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(final Context context) {
        // 定义导航器的指示器样式
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // In MODE_EXACTLY the line keeps the 45dp width given below whatever the title width, so
        // short and long titles get the same underline.
        linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 4.0));
        linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 45.0));
        linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 4.0));
        // Start accelerates and end decelerates, so the line's two ends move at different speeds
        // and it stretches while moving between tabs.
        linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
        linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        linePagerIndicator.setColors(ContextCompat.getColor(activity.currentActivity, R.color.app_design));
        return linePagerIndicator;
    }
}
