package com.lansatro.pharos.activity;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.lansatro.pharos.R;
import com.lansatro.pharos.view.viewpager.BoldSimplePagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Tab titles for DailyMaterialActivity's pager, one per entry in titles, with no indicator.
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
     * Builds tab index. It must be below getCount(), because titles is indexed directly.
     */
    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        BoldSimplePagerTitleView simplePagerTitleView = new BoldSimplePagerTitleView(context);
        simplePagerTitleView.setText(this.activity.titles[index]);
        simplePagerTitleView.setNormalColor(ContextCompat.getColor(this.activity.currentActivity, R.color.black_design));
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(this.activity.currentActivity, R.color.app_design));
        simplePagerTitleView.setTextSize(14.0f);
        simplePagerTitleView.setOnClickListener(view -> {
            // Passing false jumps straight to page index with no smooth-scroll animation.
            this.activity.view_pager.setCurrentItem(index, false);
        });
        return simplePagerTitleView;
    }
}
