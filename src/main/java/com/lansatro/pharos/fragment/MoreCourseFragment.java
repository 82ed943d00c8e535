/*
 * Shows the child classes of one subclass as ViewPager pages with a MagicIndicator tab strip.
 * initView reads the starting index and parses the "sub_class" JSON. loadData then builds one
 * ChildCourseListFragment per child class and sets up the pager and indicator. It reads
 * subClassModel, so it must run after initView. The fragments list is shared with
 * SubClassPagerAdapter, which returns these prebuilt instances.
 */
package com.lansatro.pharos.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseFragment;
import com.lansatro.pharos.model.SubClassListModel;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MoreCourseFragment extends BaseFragment {
    FragmentContainerHelper indicatorHelper;
    /**
     * Used once to open the starting page and tab, then reset to 0 in setupIndicator.
     */
    int selectedIndex;//被选中的位置
    SubClassListModel subClassModel;

    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;

    @BindView(R.id.view_pager)
    ViewPager view_pager;

    List<Fragment> fragments = new ArrayList<>();
    List<SubClassListModel> subClasses = new ArrayList<>();

    @Override
    protected View createContentView() {
        View childView = LayoutInflater.from(activity).inflate(R.layout.fragment_more_course, null);
        return childView;
    }

    @Override
    protected void loadData() {
        super.loadData();

        // Both lists are cleared before refilling, so a repeated loadData does not append
        // duplicate pages.
        fragments.clear();
        subClasses.clear();
        subClasses.addAll(subClassModel.childclass);

        for (int i = 0; i < subClassModel.childclass.size(); i++) {
            Bundle bundle = new Bundle();
            // Each page gets its own child class as JSON plus the parent "class_id" taken from
            // this fragment's arguments.
            bundle.putString("sub_class", new Gson().toJson(subClassModel.childclass.get(i)));
            bundle.putLong("class_id", getArguments().getLong("class_id"));
            ChildCourseListFragment childCourseListFragment = new ChildCourseListFragment();
            childCourseListFragment.setArguments(bundle);
            fragments.add(childCourseListFragment);
        }

        // The pager is set up first so that setCurrentItem sees the passed selectedIndex;
        // setupIndicator resets it to 0 afterwards.
        initViewPager();
        setupIndicator();
    }

    @Override
    protected void initView() {
        super.initView();
        selectedIndex = getArguments().getInt("selected_index");
        subClassModel = new Gson().fromJson(getArguments().getString("sub_class"), SubClassListModel.class);
    }

    //初始化指示器
    private void setupIndicator() {
        indicatorHelper = new FragmentContainerHelper();
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new MoreCourseTitleAdapter(this));

        magic_indicator.setNavigator(commonNavigator);
        // ViewPagerHelper forwards pager scrolling and selection to the indicator. The helper's
        // handlePageSelected then marks the starting tab without animation (false).
        ViewPagerHelper.bind(magic_indicator, view_pager);
        indicatorHelper.attachMagicIndicator(magic_indicator);
        indicatorHelper.handlePageSelected(selectedIndex, false);
        // After this reset, a later loadData opens the first page instead of the originally passed
        // index.
        selectedIndex = 0;
    }

    //初始化Viewpger
    private void initViewPager() {
        view_pager.setAdapter(new SubClassPagerAdapter(getChildFragmentManager()));
        // Keeps up to five pages on each side of the current one alive instead of recreating them.
        view_pager.setOffscreenPageLimit(5);
        view_pager.setCurrentItem(selectedIndex);
    }

    class SubClassPagerAdapter extends FragmentStatePagerAdapter {
        public SubClassPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
