/*
 * Shows course subcategories as indicator tabs over a ViewPager, and opens search for the course
 * type of the page being viewed. onCreate requests the subclass list for the class_id extra and
 * hands the result to MoreCourseObserver; the subscription is dropped at DESTROY. initViewPager
 * and initIndicator wire the pager adapter, which reads the shared fragments list, and the tab
 * navigator. courseType is written by onPageSelected and read only when the search button is
 * tapped.
 */
package com.lansatro.pharos.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.model.SubClassListModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MoreCourseActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * The course type sent to search. It starts at 1, which matches page 0.
     */
    int courseType = 1;
    /**
     * The pager's only data source, read live by CourseFragmentAdapter.
     */
    List<Fragment> fragments = new ArrayList<>();
    FragmentContainerHelper magicIndicatorHelper;

    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.view_pager)
    ViewPager view_pager;

    final void initViewPager(){
        view_pager.setAdapter(new CourseFragmentAdapter(getSupportFragmentManager()));
        view_pager.addOnPageChangeListener(this);
    }

    /**
     * This adapter is backed by the activity's fragments list, so its page count is always the
     * list's current size. A ViewPager picks up changes to that list only after the adapter is
     * notified.
     */
    class CourseFragmentAdapter extends FragmentStatePagerAdapter {

        public CourseFragmentAdapter(@NonNull FragmentManager fm){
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_course);
        showSearch(v->{
            // courseType is converted to a string when the button is tapped, so search gets the
            // type of the page selected most recently.
            startActivity(SearchActivity.newIntent(currentActivity,courseType+""));
        });

        // When the extra is missing, the id is 0.
        long id = getIntent().getLongExtra("class_id",0);
        RetrofitManager
                .getInstance()
                .getApiCourseService()
                .getSubClassList()
                .compose(applySchedulers())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new MoreCourseObserver(this,id));

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    //按当前页记录搜索用的课程类型
    @Override
    public void onPageSelected(int position) {
        // Positions 0, 1 and 2 map to types 1, 2 and 3. Any other position leaves the previous
        // type unchanged.
        switch(position){
            case 0:
                courseType = 1;
                break;
            case 1:
                courseType = 2;
                break;
            case 2:
                courseType = 3;
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Only class_id is set here, so the index extra read in initIndicator falls back to 0 and the
     * first tab is selected.
     */
    public static Intent createIntent(Activity a, long id){
        return new Intent(a,MoreCourseActivity.class).putExtra("class_id",id);
    }

    void initIndicator(List<SubClassListModel> data){
        magicIndicatorHelper = new FragmentContainerHelper();
        CommonNavigator commonNavigator = new CommonNavigator(currentActivity);
        commonNavigator.setScrollPivotX(0.65f);
        // Adjust mode spreads the tabs evenly across the indicator's width instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new MoreCourseTabAdapter(this,data));
        magic_indicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator so the
        // highlighted tab follows the page.
        ViewPagerHelper.bind(magic_indicator,view_pager);
        magicIndicatorHelper.attachMagicIndicator(magic_indicator);
        // The starting tab comes from the index extra, with 0 as the default. Passing false
        // selects it without a smooth transition.
        int index = getIntent().getIntExtra("index",0);
        magicIndicatorHelper.handlePageSelected(index,false);
    }
}
