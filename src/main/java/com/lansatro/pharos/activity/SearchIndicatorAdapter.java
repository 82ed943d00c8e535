/*
 * Builds the search-result tab titles and a 30 dp underline from SearchActivity's tabTitles, and
 * returns 0 tabs while that array is null. Tapping a title moves vp_search_result to that page
 * without animation and also reports the selection to navigatorHelper directly, so the indicator's
 * selected tab follows the tap.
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

class SearchIndicatorAdapter extends CommonNavigatorAdapter {
    final SearchActivity activity;

    SearchIndicatorAdapter(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public int getCount() {
        // A null tabTitles counts as zero tabs instead of throwing.
        return this.activity.tabTitles == null ? 0 : this.activity.tabTitles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        BoldSimplePagerTitleView simplePagerTitleView = new BoldSimplePagerTitleView(context);
        // index stays below getCount(), so it falls inside tabTitles as long as the array is not
        // swapped for a shorter one.
        simplePagerTitleView.setText(this.activity.tabTitles[index]);
        simplePagerTitleView.setNormalColor(ContextCompat.getColor(this.activity.currentActivity, R.color.grey_1));
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(this.activity.currentActivity, R.color.black_design));
        // The titles here use 16 sp text, smaller than the 18 sp used on the class detail tabs.
        simplePagerTitleView.setTextSize(16.0f);
        // Tapping a title passes the same index to both vp_search_result and navigatorHelper.
        simplePagerTitleView.setOnClickListener(v -> {
            this.activity.vp_search_result.setCurrentItem(index, false);
            this.activity.navigatorHelper.handlePageSelected(index);
        });

        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 4.0d));
        indicator.setLineWidth(UIUtil.dip2px(context, 30.0d));
        indicator.setRoundRadius(UIUtil.dip2px(context, 4.0d));
        // The leading edge accelerates and the trailing edge decelerates, so the line stretches
        // and then catches up when it slides.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(ContextCompat.getColor(this.activity.currentActivity, R.color.app_design));
        return indicator;
    }
}
