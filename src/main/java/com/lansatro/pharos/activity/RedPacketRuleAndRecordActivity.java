/*
 * Shows a two-page pager: a WebFragment given the rule URL from the base info, then a
 * RedPacketWithDrawFragment. A MagicIndicator tab strip is kept in step with the pager. onCreate
 * reads the "type" extra, fills the fragment list, sets the pager adapter and only then calls
 * initIndicator, which binds the strip and, for type 2, moves to the second page. Callers build
 * the launch Intent with getStartIntent, which puts the page choice in that same extra.
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.FragmentListPagerAdapter;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.fragment.RedPacketWithDrawFragment;
import com.lansatro.pharos.fragment.WebFragment;
import com.lansatro.pharos.net.Contens;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class RedPacketRuleAndRecordActivity extends BaseActivity {
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Two titles, in the same order as the two fragments added in onCreate.
     */
    String[] titles = {"活动规则", "提现记录"};
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    /**
     * Comes from the "type" extra: 1 or any value other than 2 keeps the first page, and 2 selects
     * the second.
     */
    int initialTab;

    public static Intent getStartIntent(Context context,int position){
        return new Intent(context, RedPacketRuleAndRecordActivity.class).putExtra("type",position);
    }

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(currentActivity);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        RedPacketTabAdapter navigatorAdapter = new RedPacketTabAdapter(this);
        commonNavigator.setAdapter(navigatorAdapter);
        magic_indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magic_indicator, view_pager);

        // The extra counts pages from 1 and the pager counts from 0, so type 2 maps to index 1;
        // the strip is told as well so the right tab is marked at once.
        if (initialTab==2){
            view_pager.setCurrentItem(1);
            magic_indicator.onPageSelected(1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_packet_rule_and_record);
        setTitleText("规则记录");

        // The default of 1 applies when the extra is absent, which opens the rule page.
        initialTab = getIntent().getIntExtra("type",1);

        //活动规则
        Fragment fragment = new WebFragment();
        // WebFragment reads the page address from the "url" argument; the value comes from the
        // shared base info at creation time.
        Bundle bundle = new Bundle();
        bundle.putString("url", Contens.getBaseInfo().hbrule);
        fragment.setArguments(bundle);
        fragments.add(fragment);
        //提现记录
        RedPacketWithDrawFragment withDrawFragment = new RedPacketWithDrawFragment();
        fragments.add(withDrawFragment);

        // The adapter takes the list as filled above, so fragment order fixes the page order.
        FragmentListPagerAdapter sectionsPagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        view_pager.setAdapter(sectionsPagerAdapter);
            // Has to follow setAdapter, because initIndicator may call setCurrentItem on the
            // pager.
            initIndicator();

    }
}
