/*
 * Supplies the tab strip for CollectionRecordActivity's MagicIndicator: one bold title per entry
 * of the activity's tabTitles array and a rounded line under the selected tab. The navigator reads
 * getCount for the number of tabs, builds each title with getTitleView and the underline with
 * getIndicator. Colours are resolved through the activity's currentActivity context, and tapping a
 * tab moves the activity's view_pager directly.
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

class CollectionRecordNavigatorAdapter extends CommonNavigatorAdapter {
    final CollectionRecordActivity activity;

    CollectionRecordNavigatorAdapter(final CollectionRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null tabTitles counts as zero tabs rather than throwing, so the navigator can be
        // attached before titles exist; three titles give three tabs, indices 0 to 2.
        int length;
        if ((activity.tabTitles == null)) {
            length = 0;
        } else {
            length = activity.tabTitles.length;
        }
        return length;
    }

    @Override
    public IPagerTitleView getTitleView(final Context context, final int index) {
        // Tab index shows tabTitles[index] and selects pager page index, so titles and pages must share
        // indices.
        BoldSimplePagerTitleView boldSimplePagerTitleView = new BoldSimplePagerTitleView(context);
        boldSimplePagerTitleView.setText(this.activity.tabTitles[index]);
        boldSimplePagerTitleView.setNormalColor(ContextCompat.getColor(this.activity.currentActivity, R.color.grey_1));
        boldSimplePagerTitleView.setSelectedColor(ContextCompat.getColor(this.activity.currentActivity, R.color.black_design));
        boldSimplePagerTitleView.setTextSize(18.0f);
        // The jump to page index skips the scroll animation.
        boldSimplePagerTitleView.setOnClickListener(v -> CollectionRecordNavigatorAdapter.this.activity.view_pager.setCurrentItem(index, false));
        return boldSimplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(final Context context) {
         LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // MODE_EXACTLY keeps the line at the fixed 20dp width set below instead of following the
        // title width; the 4dp height and corner radius give it rounded ends.
        linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 4.0));
        linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 20.0));
        linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 4.0));
        // Different interpolators for the leading and trailing ends make the line stretch and then
        // shrink as it slides between tabs.
        linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
        linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        linePagerIndicator.setColors(ContextCompat.getColor(this.activity.currentActivity, R.color.app_design));
        return linePagerIndicator;
    }
}
