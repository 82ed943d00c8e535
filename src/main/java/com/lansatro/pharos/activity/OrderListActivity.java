/*
 * Shows five order lists in a ViewPager, one OrderListFragment per tab, with a MagicIndicator tab
 * strip kept in step with the pager. onCreate builds the fragments, each told its category through
 * a type argument, then sets up the pager and after it the indicator, which is built with
 * OrderListTitleAdapter. The titles array and the fragments list are matched by index, so the
 * title at index i labels fragment i.
 */
package com.lansatro.pharos.activity;

import android.graphics.Typeface;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.fragment.OrderListFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class OrderListActivity extends BaseActivity {
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.view_pager)
    ViewPager view_pager;


    private OrderListPagerAdapter pagerAdapter;
    List<Fragment> fragments = new ArrayList<>();
    /**
     * The order here must match the order in which initFragments adds the fragments.
     */
    String[] titles = {"会员", "课程", "商品", "直播", "活动"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_tab_list);
        setTitleText("订单专区");
        tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
        getIntent().getIntExtra("type", 2);
        initFragments();
    }

    /**
     * The page count comes from titles.length. If titles grows beyond fragments, getItem(position) reads
     * past the end of the list.
     */
    class OrderListPagerAdapter extends FragmentStatePagerAdapter {


        public OrderListPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];

        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }

    /**
     * The type arguments by tab are 2, 1, 3, 4, 5; the first two do not follow tab position, so
     * moving a tab means moving both its bundle and its title.
     */
    private void initFragments() {

        Fragment fragment_1 = new OrderListFragment();
        Bundle bundle_1 = new Bundle();
        bundle_1.putInt("type", 2);
        fragment_1.setArguments(bundle_1);

        Fragment fragment_2 = new OrderListFragment();
        Bundle bundle_2 = new Bundle();
        bundle_2.putInt("type", 1);
        fragment_2.setArguments(bundle_2);

        Fragment fragment_3 = new OrderListFragment();
        Bundle bundle_3 = new Bundle();
        bundle_3.putInt("type", 3);
        fragment_3.setArguments(bundle_3);

        Fragment fragment_4 = new OrderListFragment();
        Bundle bundle_4 = new Bundle();
        bundle_4.putInt("type", 4);
        fragment_4.setArguments(bundle_4);

        Fragment fragment_5 = new OrderListFragment();
        Bundle bundle_5 = new Bundle();
        bundle_5.putInt("type", 5);
        fragment_5.setArguments(bundle_5);

        fragments.add(fragment_1);
        fragments.add(fragment_2);
        fragments.add(fragment_3);
        fragments.add(fragment_4);
        fragments.add(fragment_5);
        // initViewPager runs first so that view_pager already has its adapter when ViewPagerHelper
        // ties the indicator to its page changes.
        initViewPager();
        initMagicIndicator();
    }

    private void initViewPager() {
        pagerAdapter = new OrderListPagerAdapter(getSupportFragmentManager());
        view_pager.setAdapter(pagerAdapter);
        // With five tabs and a limit of 3, from tab 0 the tabs 1 to 3 stay alive and tab 4 does
        // not, so the far tab is rebuilt when the user reaches it.
        view_pager.setOffscreenPageLimit(3);//设置viewpager保留界面不被销毁的数量
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator_position = new CommonNavigator(currentActivity);
        commonNavigator_position.setScrollPivotX(0.65f);//x轴中心点位置的百分比
        commonNavigator_position.setAdjustMode(true);//当标签总宽度小于自身总宽度时是否自动调整，使其充满自身宽度
        commonNavigator_position.setAdapter(new OrderListTitleAdapter(this));
        magic_indicator.setNavigator(commonNavigator_position);
        ViewPagerHelper.bind(magic_indicator, view_pager);
    }
}
