/*
 * Builds the tab strip above NewsCenterActivity's ViewPager for a MagicIndicator CommonNavigator.
 * The isNews flag picks where the tabs come from: the fixed titles array, or classList as filled
 * by NewsCenterObserver. Each tab shows bold text that turns from grey to black when selected,
 * tapping a tab jumps the pager to its index, and one line indicator slides under the selected
 * tab.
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

class NewsCenterTabAdapter extends CommonNavigatorAdapter {
    final NewsCenterActivity activity;

    NewsCenterTabAdapter(NewsCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // getCount and getTitleView must read the same source under the same isNews value, or an
        // index could fall outside the list it is looked up in.
        if (activity.isNews) {
            return activity.titles.length;
        } else {
            return activity.classList.size();
        }
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY makes the line use the fixed width set below instead of following the width
        // of the title text.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // dip2px turns density-independent units into pixels, so the line is 4 dp tall, 30 dp wide
        // and rounded with a 4 dp radius on any screen density.
        indicator.setLineHeight(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 4));
        indicator.setLineWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 30));
        indicator.setRoundRadius(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 4));
        // The line's two ends use different interpolators, so the line stretches as it leaves a
        // tab and then closes up as it arrives at the next one.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0F));
        // Colors are resolved from activity.currentActivity rather than from the context argument.
        indicator.setColors(ContextCompat.getColor(activity.currentActivity, R.color.app_design));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        BoldSimplePagerTitleView simplePagerTitleView = new BoldSimplePagerTitleView(context);
        if (activity.isNews) {
            simplePagerTitleView.setText(activity.titles[index]);
        } else {
            simplePagerTitleView.setText(activity.classList.get(index).name);
        }
        simplePagerTitleView.setNormalColor(ContextCompat.getColor(activity.currentActivity, R.color.grey_1));
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(activity.currentActivity, R.color.black_design));
        simplePagerTitleView.setTextSize(18);
        // setCurrentItem is given false, so the pager switches pages at once without scrolling
        // through the pages in between. The final index lets the lambda capture this tab's own
        // position.
        simplePagerTitleView.setOnClickListener(view -> {
            //指定Fragment位置
            activity.view_pager.setCurrentItem(index, false);
        });
        return simplePagerTitleView;
    }
}
