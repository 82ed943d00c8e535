/*
 * Supplies the tab strip above the home pager: one title per page, labelled from navModels, plus
 * one line indicator, all coloured by the fragment's lightTheme flag. Tapping a title updates the
 * fragment, the FragmentContainerHelper and the pager together, so navHelper must already exist
 * when a title is tapped.
 */
package com.lansatro.pharos.fragment;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.lansatro.pharos.R;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.view.ScaleTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

class HomeTitleAdapter extends CommonNavigatorAdapter {
    final HomeFragment fragment;

    HomeTitleAdapter(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // The count comes from the page list while labels come from navModels, so both must stay
        // the same length.
        return fragment.fragments.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        // The line is 3dp tall and 25dp wide with 4dp rounded corners; the accelerate and
        // decelerate interpolators shape how its two ends move between tabs.
        indicator.setLineHeight(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 3));
        indicator.setLineWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 25));
        indicator.setRoundRadius(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 4));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setYOffset(2F);
        // With lightTheme, the indicator and both title colours are white. Otherwise they use
        // app_design, grey_1 and black_design.
        indicator.setColors(ContextCompat.getColor(fragment.activity, fragment.lightTheme ? R.color.white : R.color.app_design));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        // The fragment's simpleTitleView field is overwritten on each call, so afterwards it holds
        // only the most recently built title.
        fragment.simpleTitleView = new ScaleTransitionPagerTitleView(context);
        fragment.simpleTitleView.setText(fragment.navModels.get(position).name);
        fragment.simpleTitleView.setTextSize(20);
        fragment.simpleTitleView.setNormalColor(ContextCompat.getColor(fragment.activity, fragment.lightTheme ? R.color.white : R.color.grey_1));
        fragment.simpleTitleView.setSelectedColor(ContextCompat.getColor(fragment.activity, fragment.lightTheme ? R.color.white : R.color.black_design));
        fragment.simpleTitleView.setOnClickListener(v -> {
            // setCurrentItem also fires onPageSelected in the pager listener when the page
            // changes, so onNavPositionChanged can run twice for one tap.
            fragment.onNavPositionChanged(position);
            fragment.navHelper.handlePageSelected(position);
            fragment.viewPager.setCurrentItem(position);
        });
        // Only the first and fifth titles get 10dp horizontal padding here; the others keep
        // whatever padding the view already has.
        if (position == 0) {
            fragment.simpleTitleView.setPadding(DensityUtils.dp2px(fragment.activity, 10), 0,
                    DensityUtils.dp2px(fragment.activity, 10), 0);
        } else if (position == 4) {
            fragment.simpleTitleView.setPadding(DensityUtils.dp2px(fragment.activity, 10), 0,
                    DensityUtils.dp2px(fragment.activity, 10), 0);
        }
        return fragment.simpleTitleView;
    }
}
