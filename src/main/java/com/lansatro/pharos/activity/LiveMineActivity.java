/*
 * Shows the user's own live sessions as three swipeable tabs, each a LiveMineListFragment told its
 * tab index through a "type" argument. onCreate builds the tab strip first, then the pager and its
 * fragments, and finally jumps to the second tab when the launching intent asks for it. The
 * indicator is linked to the pager in two ways: through ViewPagerHelper for swipes, and through
 * indicatorHelper for the jump made in code.
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.FragmentListStatePagerAdapter;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.fragment.LiveMineListFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class LiveMineActivity extends BaseActivity {

    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;

    @BindView(R.id.view_pager)
    ViewPager view_pager;

    /**
     * Tab labels by position. Index i here matches the "type" given to fragment i, so this array
     * and the loop count of 3 must stay in step.
     */
    String[] titles = {"直播中", "待直播", "已结束"};

    List<Fragment> fragments = new ArrayList<>();

    FragmentContainerHelper indicatorHelper = new FragmentContainerHelper();

    boolean waitLive;

    /**
     * The extra key must match the one read in onCreate. A missing extra reads as false, so the
     * first tab shows.
     */
    public static Intent createIntent(Context context, boolean waitLive) {
        return new Intent(context, LiveMineActivity.class).putExtra("isWaitLive", waitLive);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_mine);
        setTitleText("我的直播");
        waitLive = getIntent().getBooleanExtra("isWaitLive", false);
        initMagicIndicator();
        initViewPager();
        // This runs after initViewPager because ViewPager ignores setCurrentItem while it has no
        // adapter. handlePageSelected with false moves the indicator to index 1 without animating.
        if (waitLive) {
            view_pager.setCurrentItem(1);
            indicatorHelper.handlePageSelected(1, false);
        }
    }

    //初始化magicindicator
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(currentActivity);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        LiveMineTitleAdapter commonNavigatorAdapter = new LiveMineTitleAdapter(this);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magic_indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magic_indicator, view_pager);
        indicatorHelper.attachMagicIndicator(magic_indicator);
    }

    private void initViewPager() {
        // Each fragment gets its own Bundle with type 0, 1 or 2, in the same order as titles.
        for (int i = 0; i < 3; i++) {
            Fragment fragment = new LiveMineListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        FragmentListStatePagerAdapter adapter = new FragmentListStatePagerAdapter(getSupportFragmentManager(), fragments);
        view_pager.setAdapter(adapter);
    }
}
