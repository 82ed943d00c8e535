package com.lansatro.pharos.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.b_2;

import com.lansatro.pharos.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.a.a_2;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.a.c_2;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.a.d_2;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

class TitleAdapter extends a_2 {

    final LiveDetailActivity activity;

    TitleAdapter(LiveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public int a() {
        return activity.tabTitles.size();
    }

    @Override
    public d_2 a(Context context, final int index) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        simplePagerTitleView.setText(activity.tabTitles.get(index));
        simplePagerTitleView.setNormalColor(b_2.a(activity.currentActivity, R.color.grey_1));
        simplePagerTitleView.setSelectedColor(b_2.a(activity.currentActivity, R.color.black_design));
        simplePagerTitleView.setTextSize(18);
        simplePagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
        simplePagerTitleView.setOnClickListener(v -> activity.view_pager.a(index, false));
        return simplePagerTitleView;
    }

    @Override
    public c_2 a(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(net.lucode.hackware.magicindicator.b.b_2.a(context, 4.0));
        indicator.setLineWidth(net.lucode.hackware.magicindicator.b.b_2.a(context, 30.0));
        indicator.setRoundRadius(net.lucode.hackware.magicindicator.b.b_2.a(context, 2.0));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(b_2.a(activity.currentActivity,
                R.color.app_design));
        return indicator;
    }
}
