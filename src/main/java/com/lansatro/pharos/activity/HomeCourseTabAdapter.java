/*
 * Supplies the tab titles and the underline indicator for the course pager in
 * HomeMoreCourseActivity, with one title for each entry of the list it was built with. Each title
 * shows the entry's name in grey and turns black when selected. Tapping a title sets the
 * activity's view_pager to that index, so the list order must match the order of the pager's
 * pages.
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.lansatro.pharos.R;
import com.lansatro.pharos.model.RecommendListModel;
import com.lansatro.pharos.view.viewpager.BoldSimplePagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

class HomeCourseTabAdapter extends CommonNavigatorAdapter {
    final HomeMoreCourseActivity activity;
    /**
     * A raw list whose elements are cast to RecommendListModel.ClassList when titles are built,
     * and a null list yields zero tabs.
     */
    final List items;

    HomeCourseTabAdapter(HomeMoreCourseActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        BoldSimplePagerTitleView simplePagerTitleView = new BoldSimplePagerTitleView(context);
        // An element of any other type fails here with a ClassCastException.
        simplePagerTitleView.setText(((RecommendListModel.ClassList) items.get(index)).name);
        simplePagerTitleView.setNormalColor(ContextCompat.getColor(activity.currentActivity, R.color.grey_1));
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(activity.currentActivity, R.color.black_design));
        simplePagerTitleView.setTextSize(17);
        // The captured index ties each title to its page, and false makes the switch jump without
        // the smooth-scroll animation.
        simplePagerTitleView.setOnClickListener(view -> activity.view_pager.setCurrentItem(index, false));
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // MODE_EXACTLY keeps the line a fixed 44dp wide whatever the title width. The height,
        // width and corner radius are all given in dp and converted to pixels for the current
        // screen.
        indicator.setLineHeight(UIUtil.dip2px(context, 3));
        indicator.setLineWidth(UIUtil.dip2px(context, 44));
        indicator.setRoundRadius(UIUtil.dip2px(context, 4));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        // The indicator has a single colour, taken from the app's design colour.
        indicator.setColors(ContextCompat.getColor(activity.currentActivity, R.color.app_design));
        return indicator;
    }
}
