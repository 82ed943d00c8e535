/*
 * Shows a course's more-courses screen: a collapsing header over a MagicIndicator tab strip and a
 * ViewPager of HomeMoreCourseFragment pages. createIntent stores the course id under classid;
 * onCreate reads it back, sends the course-info request whose response goes to
 * HomeMoreCourseObserver, and restyles the toolbar as the AppBarLayout collapses. setupTabs turns
 * a class list into one fragment and one tab per entry, and the pager only gets its adapter there,
 * so it must run once the list is known.
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.FragmentListStatePagerAdapter;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.fragment.HomeMoreCourseFragment;
import com.lansatro.pharos.model.RecommendListModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 更多课程页面
 */
public class HomeMoreCourseActivity extends BaseActivity {
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.tv_more_course_title)
    TextView tv_more_course_title;
    @BindView(R.id.tv_more_course_desc)
    TextView tv_more_course_desc;
    @BindView(R.id.iv_img)
    ImageView iv_img;

    //课程id
    long classId;
    /**
     * Read by the offset listener, which checks for null because the info request may not have
     * answered yet.
     */
    RecommendListModel recommendInfo;
    //Fragment集合
    List<Fragment> fragments = new ArrayList<>();

    public static Intent createIntent(Context context, long classId){
        Intent intent = new Intent(context,HomeMoreCourseActivity.class);
        intent.putExtra("classid", classId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_more_course);
        adjustStatusBarPlaceholder();
        // Defaults to 0 when the intent carries no classid; the request is still sent with that
        // id.
        classId = getIntent().getLongExtra("classid",0);
        loadRecommendInfo();
        view_please_holder.setVisibility(View.VISIBLE);
        tool_bar.setBackgroundColor(ContextCompat.getColor(currentActivity, R.color.transparent));
        tv_title.setTextColor(ContextCompat.getColor(currentActivity, R.color.black_design));

        // verticalOffset is 0 when fully expanded and turns negative while collapsing; a magnitude
        // of 100px or more counts as collapsed: black back icon, course name as title,
        // setStatusBarDarkMode. E.g. -120 gives that look, -40 the expanded one with an empty
        // title.
        app_bar_layout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> {
            LogUtils.log("appBarLayout", verticalOffset + "");
            iv_left_icon.setImageResource(Math.abs(verticalOffset) >= 100 ? R.mipmap.icon_black : R.mipmap.icon_back_white);
            if(null != recommendInfo) tv_title.setText(Math.abs(verticalOffset) >= 100 ? recommendInfo.classname : "");


            if (Math.abs(verticalOffset) >= 100)
                setStatusBarDarkMode();
            else
                setStatusBarLightMode();
        });
    }

    //加载课程详情
    private void loadRecommendInfo(){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", classId);
        // bindUntilEvent with DESTROY ends the subscription when the activity is destroyed, so the
        // observer is not called on a finished screen.
        RetrofitManager.getInstance().getApiHomePageService()
                .getRecommendInfo(map)
                .compose(applySchedulers())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new HomeMoreCourseObserver(this));
    }


    //设置顶部切换Tab
    void setupTabs(List<RecommendListModel.ClassList> classList){
        // Fragment i belongs to tab i and carries the course id plus classList[i].id under type,
        // so the list order sets the page order.
        for(int i = 0; i < classList.size(); i ++){
            Fragment fragment = new HomeMoreCourseFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("classid", classId);
            bundle.putLong("type", classList.get(i).id);
            fragment.setArguments(bundle);

            fragments.add(fragment);
        }

        //绑定指示器
        CommonNavigator commonNavigator = new CommonNavigator(currentActivity);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new HomeCourseTabAdapter(this,classList));
        magic_indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magic_indicator, view_pager);//绑定ViewPager
        //设置页面
        view_pager.setOffscreenPageLimit(5);
        view_pager.setAdapter(new FragmentListStatePagerAdapter(getSupportFragmentManager(), fragments));
    }
}
