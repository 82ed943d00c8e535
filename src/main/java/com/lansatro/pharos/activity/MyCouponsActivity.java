/*
 * Coupon screen with three tabs: unused, used and expired. Each tab is a MyCouponsListFragment
 * that receives its status through a "type" argument. initTabs builds the fragments in title
 * order, then attaches the indicator to the pager and sets a state pager adapter over the
 * fragments list.
 */
package com.lansatro.pharos.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.FragmentListStatePagerAdapter;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.fragment.MyCouponsListFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MyCouponsActivity extends BaseActivity {

    /**
     * Tab titles. Their order fixes which type each fragment receives.
     */
    String[] titles = {"未使用","已使用","已过期"};
    List<Fragment> fragments = new ArrayList<>();

    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.view_pager)
    ViewPager view_pager;

    private void initTabs(){
        //Fragment
        for(int i = 0 ; i <titles.length ; i++){
            Fragment fragment = new MyCouponsListFragment();
            Bundle bundle = new Bundle();
            // Indexes 0, 1 and 2 send 47, 48 and 120. An index without a case would send the
            // initial 0.
            int couponType = 0;
            switch(i){
                case 0:
                    couponType = 47;
                    break;
                case 1:
                    couponType = 48;
                    break;
                case 2:
                    couponType = 120;
                    break;
            }
            bundle.putInt("type",couponType);//优惠券使用状态
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        //Indicator
        CommonNavigator commonNavigator = new CommonNavigator(currentActivity);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new MyCouponsNavigatorAdapter(this));
        magic_indicator.setNavigator(commonNavigator);
        // The indicator is bound to the pager so tab taps and swipes stay in sync.
        ViewPagerHelper.bind(magic_indicator,view_pager);
        //ViewPager
        FragmentListStatePagerAdapter adapter = new FragmentListStatePagerAdapter(getSupportFragmentManager(), fragments);
        // The adapter serves the same fragments list, so page positions follow title order.
        view_pager.setAdapter(adapter);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupons);
        setTitleText("优惠券");
        // Runs after setContentView, which inflates the indicator and pager views used here.
        initTabs();
    }
}
