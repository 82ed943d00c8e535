/*
 * Supplies tab titles from the fragment's titles array to the MagicIndicator navigator of the
 * station detail pager. Each title is a bold text view, black when normal and in the app design
 * color when selected. Tapping a title switches the pager to its index. No indicator is returned.
 */
package com.lansatro.pharos.fragment;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.lansatro.pharos.R;
import com.lansatro.pharos.view.viewpager.BoldSimplePagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

class StationDetailTitleAdapter extends CommonNavigatorAdapter {
    final StationDetailInfoFragment fragment;

    StationDetailTitleAdapter(StationDetailInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // A null titles array counts as zero tabs.
        return fragment.titles == null ? 0 : fragment.titles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        BoldSimplePagerTitleView simplePagerTitleView = new BoldSimplePagerTitleView(context);
        simplePagerTitleView.setText(fragment.titles[index]);
        simplePagerTitleView.setNormalColor(ContextCompat.getColor(fragment.activity, R.color.black));
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(fragment.activity, R.color.app_design));
        simplePagerTitleView.setTextSize(17);

        // Passing false jumps straight to the page without smooth scrolling. The final index lets
        // the lambda capture this tab's own position.
        simplePagerTitleView.setOnClickListener(v -> fragment.view_pager.setCurrentItem(index, false));

        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }
}
