/*
 * Shows the first-launch guide: three pages of image, title and description in a ViewPager, with a
 * row of dots marking the current page. onCreate inflates each page and adds its dot in the same
 * loop, so page i and dot i share an index, then sets a GuidePagerAdapter built on this activity
 * and listens for page changes. Leaving by the open button or by back clears the first-launch
 * flag.
 */
package com.lansatro.pharos.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.model.GuideModel;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 新特性介绍页面
 */

public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.tv_open)
    TextView tv_open;
    @BindView(R.id.ll_index)
    LinearLayout ll_index;

    //页面数据集合
    List<GuideModel> guideModels = new ArrayList<>();
    //页面View集合
    List<View> pageViews = new ArrayList<>();

    @OnClick({R.id.tv_open})
    public void onClick(View view){
        // When isFastClick reports true the tap is dropped, so a quick second tap cannot run the
        // exit path again.
        if(isFastClick()){
            return ;
        }
        switch (view.getId()){
            case R.id.tv_open :
                onBackPressed();
                break;
            default:break;
        }
    }

    /**
     * Runs for both the back key and the open button; the flag under isFirstLauncher_150 is set to
     * false before the default back handling closes the screen.
     */
    @Override
    public void onBackPressed() {
        //将第一次启动标记置为false
        SpUtils.put("isFirstLauncher_150", false);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        adjustStatusBarPlaceholder();
        setStatusBarDarkMode();
        guideModels.add(new GuideModel(R.mipmap.icon_guide_1, "全新首页", "视觉功能双优化，体验更舒心"));
        guideModels.add(new GuideModel(R.mipmap.icon_guide_2, "优质课程", "传承智慧经典，培育智慧家庭"));
        guideModels.add(new GuideModel(R.mipmap.icon_guide_3, "体验至上", "只为让你用着更方便"));

        //加载指引页面
        for(GuideModel model : guideModels){
            View pageView = LayoutInflater.from(currentActivity).inflate(R.layout.layout_guide, null);
            ImageView iv_img = pageView.findViewById(R.id.iv_img);
            iv_img.setImageResource(model.img);
            TextView tv_title = pageView.findViewById(R.id.tv_title);
            tv_title.setText(model.title);
            TextView tv_desc = pageView.findViewById(R.id.tv_desc);
            tv_desc.setText(model.desc);
            pageViews.add(pageView);

            // Each page gets one 6dp square dot with a 16dp left margin; selector_point supplies
            // its look, which setSelected switches.
            View view = new View(currentActivity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    DensityUtils.dp2px(currentActivity, 6.0F),
                    DensityUtils.dp2px(currentActivity, 6.0F)
            );
            params.leftMargin = DensityUtils.dp2px(currentActivity, 16.0F);
            view.setLayoutParams(params);
            view.setBackgroundResource(R.drawable.selector_point);
            ll_index.addView(view);
        }
        // ViewPager starts on page 0 and the page listener is only added below, so dot 0 is
        // selected by hand; this needs at least one guide model, or getChildAt(0) returns null.
        ll_index.getChildAt(0).setSelected(true);

        //设置页面适配器
        view_pager.setAdapter(new GuidePagerAdapter(this));
        //设置页面切换监听
        view_pager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        //位置指示
        for(int i = 0; i< ll_index.getChildCount(); i++){
            ll_index.getChildAt(i).setSelected(position == i);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
