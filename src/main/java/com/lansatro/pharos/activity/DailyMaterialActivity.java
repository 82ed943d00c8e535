/*
 * Shows a two-tab pager of material list fragments with a tab indicator. initViewPager builds one
 * fragment per title and tells each one which list to show through a type argument. It then
 * connects the indicator to a navigator, and the pager to a fragment adapter and a page change
 * callback.
 */
package com.lansatro.pharos.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.ViewPagerFragmentAdapter;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.fragment.MaterialListFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class DailyMaterialActivity extends BaseActivity {
    @BindView(R.id.view_pager)
    ViewPager2 view_pager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    /**
     * The order of these titles fixes the fragment order and the type each fragment receives.
     */
    String[] titles = new String[]{"最新素材", "热门素材"};
    List<Fragment> fragments = new ArrayList<>();

    private void initViewPager() {
        for (int i = 0; i < titles.length; i++) {
            Fragment fragment = new MaterialListFragment();
            Bundle bundle = new Bundle();
            // Index 0 gets type 1 and index 1 gets type 2.
            bundle.putInt("type", i == 0 ? 1 : 2);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        CommonNavigator commonNavigator = new CommonNavigator(currentActivity);
        // Adjust mode spreads the tabs across the width. The pivot keeps the selected tab at 65%
        // of the width while scrolling.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new DailyMaterialAdapter(this));

        magic_indicator.setNavigator(commonNavigator);

        view_pager.registerOnPageChangeCallback(new DailyMaterialPageChangeListener(this));
        view_pager.setAdapter(new ViewPagerFragmentAdapter(this, fragments));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_daily_material);
        setTitleText("所有素材");

        initViewPager();
    }
}
