package com.lansatro.pharos.activity;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.lansatro.pharos.R;
import com.lansatro.pharos.view.viewpager.BoldSimplePagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Butter Knife click wrapper: DebouncingOnClickListener drops rapid repeat clicks, and accepted
 * ones go to LoginActivity.onClick(View).
 */
class DailyMaterialAdapter extends CommonNavigatorAdapter {
    final DailyMaterialActivity activity;

    DailyMaterialAdapter(DailyMaterialActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null titles array gives zero tabs, so getTitleView is never asked for one.
        return this.activity.titles == null ? 0 : this.activity.titles.length;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returning no indicator means the selected tab is shown only by its title colour.
        return null;
    }

    /**
     * Builds tab i. Position i must be below getCount(), because titles is indexed directly.
     */
    @Override
    public IPagerTitleView getTitleView(Context context, final int i) {
        BoldSimplePagerTitleView simplePagerTitleView = new BoldSimplePagerTitleView(context);
        simplePagerTitleView.setText(this.activity.titles[i]);
        simplePagerTitleView.setNormalColor(ContextCompat.getColor(this.activity.currentActivity, R.color.black_design));
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(this.activity.currentActivity, R.color.app_design));
        simplePagerTitleView.setTextSize(14.0f);
        simplePagerTitleView.setOnClickListener(view -> {
            // Passing false jumps straight to page i with no smooth-scroll animation.
            this.activity.view_pager.setCurrentItem(i, false);
        });
        return simplePagerTitleView;
    }
}
