/*
 * Team screen with two pager tabs, the user's recommendations and their referrer, plus a filter
 * popup and a dismissible guide overlay. Choosing a filter writes its key as the type on
 * myRecommendFragment, resets it to page 1 and reloads. showReferrer forwards referrer data to the
 * second fragment, and showGuide reveals the overlay and records that in SpUtils. Both fragment
 * fields are assigned near the end of onCreate, so these entry points depend on onCreate having
 * finished.
 */
package com.lansatro.pharos.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.FragmentListStatePagerAdapter;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.dialog.FilterPop;
import com.lansatro.pharos.fragment.MyRecommendFragment;
import com.lansatro.pharos.fragment.RecommendPersonFragment;
import com.lansatro.pharos.model.PairModel;
import com.lansatro.pharos.model.RecommendInfoModel;
import com.lansatro.pharos.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MyTeamActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.fl_guide)
    FrameLayout fl_guide;

    String[] titles = {"我的推荐","推荐人"};
    List<Fragment> fragments = new ArrayList<>();
    /**
     * The filter choices, shared with filterPop. Each key must parse as an int.
     */
    List<PairModel> filterItems = new ArrayList<>();
    FilterPop filterPop;

    MyRecommendFragment myRecommendFragment;
    RecommendPersonFragment recommendPersonFragment;

    private void initIndicator(){
        CommonNavigator commonNavigator = new CommonNavigator(currentActivity);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new MyTeamNavigatorAdapter(this));
        magic_indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magic_indicator,view_pager);
    }

    public void showGuide(){
        fl_guide.setVisibility(View.VISIBLE);
        // Stores isShowTeamGuide as true, marking the guide as shown.
        SpUtils.put("isShowTeamGuide",true);
    }

    public void showReferrer(RecommendInfoModel.MyreferrerBean referrer){
        // Fails if called before onCreate has created recommendPersonFragment.
        recommendPersonFragment.setReferrer(referrer);
    }

    @OnClick({R.id.iv_dismiss})
    public void onClick(View v){
        switch(v.getId()){
            case R.id.iv_dismiss:
                // Hiding the overlay does not change the stored guide flag.
                fl_guide.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_team);

        adjustStatusBarPlaceholder();
        setStatusBarDarkMode();
        view_please_holder.setVisibility(View.VISIBLE);

        // Keys are parsed as ints when chosen. For example, "会员用户" gives typeId 1 and "全部用户" gives
        // 0.
        filterItems.add(new PairModel("0","全部用户",false));
        filterItems.add(new PairModel("2","普通用户",false));
        filterItems.add(new PairModel("1","会员用户",false));
        // The lambda refers to myRecommendFragment, which is assigned later in onCreate. It runs
        // only on selection, after that assignment.
        filterPop = new FilterPop(currentActivity, filterItems, (pos, key, label) -> {
            filterPop.dismiss();
            myRecommendFragment.typeId = Integer.parseInt(key);
            // Resetting to page 1 makes the reload start over under the new filter instead of
            // continuing from the old page.
            myRecommendFragment.pageNum = 1 ;
            myRecommendFragment.getData();
        });

        setTitleText("我的团队");
        initStateLayout(R.id.ll_container);
        stateLayout.showContent();
        setRightText("筛选",v->{
            // The popup is anchored below the right-hand title text, with no offset.
            filterPop.showAsDropDown(tv_right_text,0,0,5);
        });

        initIndicator();
        myRecommendFragment = new MyRecommendFragment();
        recommendPersonFragment = new RecommendPersonFragment();
        // The order here fixes the tab positions, matching titles: 0 is recommendations and 1 is
        // the referrer.
        fragments.add(myRecommendFragment);
        fragments.add(recommendPersonFragment);
        FragmentListStatePagerAdapter adapter = new FragmentListStatePagerAdapter(getSupportFragmentManager(), fragments);
        view_pager.setAdapter(adapter);
    }
}
