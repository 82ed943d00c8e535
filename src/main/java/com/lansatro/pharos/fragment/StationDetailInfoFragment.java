/*
 * Builds the tabbed pager for a station detail screen. initView reads "type" and "userType" from
 * the arguments and picks tab titles with a matching list status for each tab. It then creates one
 * StationListFragment per tab, passing that status plus the parent type, id, userType and
 * stagemanageid. Finally it connects a MagicIndicator to the ChildViewPager and fills the pager
 * through a state pager adapter owned by this fragment's child fragment manager.
 */
package com.lansatro.pharos.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.FragmentListStatePagerAdapter;
import com.lansatro.pharos.base.BaseFragment;
import com.lansatro.pharos.view.viewpager.ChildViewPager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class StationDetailInfoFragment extends BaseFragment {

    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.view_pager)
    ChildViewPager view_pager;

    private int userTypeDefault = 100;
    /**
     * Users with this userType get the extra review, pending, and drafts tabs shown below.
     */
    private int userTypeAgency = 101;

    FragmentContainerHelper indicatorHelper;
    /**
     * titles and types are parallel: types[i] is the list status sent to the page shown under
     * titles[i].
     */
    String[] titles;
    Integer[] types;
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected View createContentView() {
        return LayoutInflater.from(activity).inflate(R.layout.fragment_station_detail_info, null);
    }

    @Override
    protected void initView() {
        super.initView();

        int type = getArguments().getInt("type");
        int userType = getArguments().getInt("userType");

        // Arguments must carry a type of 1, 2 or 3, because titles is read without a check in the
        // loop below. For example, type 1 with userType 101 gives four tabs with statuses 1 to 4,
        // while any other userType gives only statuses 2 and 3.
        switch (type) {
            case 1:
                if (userType == userTypeAgency) {
                    titles = new String[]{"审核中", "进行中", "已结束", "待发布"};
                    types = new Integer[]{1, 2, 3, 4};
                } else {
                    titles = new String[]{"进行中", "已结束"};
                    types = new Integer[]{2, 3};
                }
                break;
            case 2:
                titles = new String[]{"进行中", "已结束"};
                types = new Integer[]{2, 3};
                break;
            case 3:
                if (userType == userTypeAgency) {
                    titles = new String[]{"已发布", "草稿箱"};
                    types = new Integer[]{5, 6};
                } else {
                    titles = new String[]{"已发布"};
                    types = new Integer[]{5};
                }
                break;
        }

        // Clearing first keeps a second initView from adding a duplicate set of pages.
        fragments.clear();
        for (int i = 0; i < titles.length; i++) {
            Fragment fragment = new StationListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", types[i]);
            // The child reads this as parentType, and StationListFragment passes parentType == 2
            // as a flag to its activity adapter.
            bundle.putInt("parentType", getArguments().getInt("type"));
            bundle.putString("id", getArguments().getString("id"));
            bundle.putInt("userType", getArguments().getInt("userType"));
            bundle.putString("stagemanageid", getArguments().getString("stagemanageid"));
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        indicatorHelper = new FragmentContainerHelper();
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setScrollPivotX(0.65f);
        // In adjust mode the titles share the indicator's width instead of scrolling.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new StationDetailTitleAdapter(this));
        magic_indicator.setNavigator(commonNavigator);

        // ViewPagerHelper.bind keeps the indicator's selected title in step with page swipes.
        ViewPagerHelper.bind(magic_indicator, view_pager);
        indicatorHelper.attachMagicIndicator(magic_indicator);

        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        FragmentListStatePagerAdapter mAdapter = new FragmentListStatePagerAdapter(getChildFragmentManager(), fragments);
        view_pager.setAdapter(mAdapter);
    }
}
