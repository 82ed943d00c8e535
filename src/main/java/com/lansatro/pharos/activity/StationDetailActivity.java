/*
 * Shows one station's detail screen. The station id from the launching Intent is compared with the
 * logged-in user's station id to choose owner or visitor mode, and that mode picks the toolbar
 * action and the tab list. onCreate sets up the toolbar, bottom sheet and loading state, then
 * calls loadStageInfo, whose response is handed to StationDetailObserver. initIndicatorAndPager
 * links the tab strip to the pager over the fragments list, so tabTitles, tabTypes and fragments
 * must be filled before it runs. onClick handles the header counts, the follow button and the
 * station name, and reads userId and stageModel, which stay null until something assigns them.
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import biz.laenger.android.vpbs.ViewPagerBottomSheetBehavior;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.RxLifecycle;
import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.FragmentListStatePagerAdapter;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.base.MyApplication;
import com.lansatro.pharos.dialog.FilterPop;
import com.lansatro.pharos.model.PairModel;
import com.lansatro.pharos.model.StageModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.ScreenUtils;
import com.lansatro.pharos.utils.UserSession;
import com.lansatro.pharos.view.viewpager.ParentViewPager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * 驿站详情
 */
public class StationDetailActivity extends BaseActivity {

    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;

    @BindView(R.id.iv_img)
    ImageView iv_img;

    @BindView(R.id.tv_station_name)
    TextView tv_station_name;

    @BindView(R.id.tv_fans_count)
    TextView tv_fans_count;

    @BindView(R.id.tv_focus_count)
    TextView tv_focus_count;

    @BindView(R.id.design_bottom_sheet)
    FrameLayout design_bottom_sheet;

    @BindView(R.id.view_pager)
    ParentViewPager view_pager;

    @BindView(R.id.card_view)
    CardView card_view;

    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;

    /**
     * Assigned in onCreate from design_bottom_sheet and null before that.
     */
    ViewPagerBottomSheetBehavior<?> bottomSheetBehavior;

    String stationId;
    String userId;
    StageModel stageModel;

    /**
     * tabTitles and tabTypes are parallel arrays where index i of each describes the same tab; for
     * example, owner mode pairs "订单中心" with type 2 at index 1.
     */
    String[] tabTitles;
    Integer[] tabTypes;
    List<Fragment> fragments = new ArrayList<>();

    /**
     * Read from the "toOrder" extra and false when launched through createIntent, which never sets
     * it; when true, initIndicatorAndPager starts on index 1.
     */
    boolean openOrderTab;

    /**
     * Plain ints compared against mode, so 100 and 101 only need to differ.
     */
    int MODE_VISITOR = 100; // 游客或别人正在查看他人的驿站
    private int MODE_OWNER = 101; // 当前用户查看自己的驿站
    /**
     * Set once in onCreate to MODE_OWNER or MODE_VISITOR and read again in onClick to gate the
     * fans and following lists.
     */
    int mode;

    FragmentContainerHelper indicatorHelper;

    /**
     * Puts only the station id under "id", so the order-tab flag defaults to false.
     */
    public static Intent createIntent(Context context, String id) {
        return new Intent(context, StationDetailActivity.class).putExtra("id", id);
    }

    /**
     * Same as createIntent but also sets "toOrder"; passing true makes the pager open on index 1.
     */
    public static Intent createOrderIntent(Context context, String id, boolean toOrderDetail) {
        return new Intent(context, StationDetailActivity.class).putExtra("id", id).putExtra("toOrder", toOrderDetail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_detail);
        view_please_holder.setVisibility(View.VISIBLE);

        initStateLayout(R.id.fl_container);
        // The loading state covers fl_container before the info request is sent.
        stateLayout.showLoading();

        stationId = getIntent().getStringExtra("id");
        openOrderTab = getIntent().getBooleanExtra("toOrder", false);

        // 导航栏返回图标
        setLeftIcon(R.mipmap.icon_station_back, view -> onBackPressed());
        adjustStatusBarPlaceholder();
        setStatusBarDarkMode();

        // Owner mode needs both a login and stationId equal to the user's stageid; the logged-out
        // branch never calls getUserInfo.
        if (UserSession.getInstance().isLoggedIn()) {
            // 已登录，如果当前驿站属于自己，就显示管理后台
            if (TextUtils.equals(stationId, UserSession.getInstance().getUserInfo().stageid)) {
                mode = MODE_OWNER;
            } else {
                mode = MODE_VISITOR;
            }
        } else {
            mode = MODE_VISITOR;
        }

        if (mode == MODE_OWNER) {
            // 显示编辑按钮
            List<PairModel> filters = new ArrayList<>();
            filters.add(new PairModel("1", "创建活动", false));
            filters.add(new PairModel("2", "发布素材", false));
            filterPop = new FilterPop(currentActivity, filters, (position, key, value) -> {
                switch (position) {
                    case 0:
                        startActivity(new Intent(currentActivity, CreatActivitiesActivity.class));
                        filterPop.dismiss();
                        break;
                    case 1:
                        startActivity(PublishMaterialActivity.createIntent(currentActivity, stationId));
                        filterPop.dismiss();
                        break;
                }
            });
            // The popup drops down below the toolbar's right icon.
            setRightIcon(R.mipmap.icon_station_add, view -> filterPop.showAsDropDown(iv_right_icon));
            // The owner sees three tabs (activities, orders, materials) with types 1, 2 and 3.
            tabTitles = new String[]{"驿站活动", "订单中心", "所有素材"};
            // 活动  订单  素材
            tabTypes = new Integer[]{1, 2, 3};
        } else {
            // For visitors, tv_right_text is styled as a small 40 by 20 dp button, converted to
            // pixels for the current density and centred. The cast assumes its parent is a
            // LinearLayout.
            tv_right_text.setTextColor(androidx.core.content.ContextCompat.getColor(currentActivity, R.color.white));
            tv_right_text.setTextSize(10.0F);
            tv_right_text.setBackgroundResource(R.drawable.shape_btn_8);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_right_text.getLayoutParams();
            layoutParams.width = DensityUtils.dp2px(currentActivity, 40.0F);
            layoutParams.height = DensityUtils.dp2px(currentActivity, 20.0F);
            layoutParams.gravity = Gravity.CENTER;
            tv_right_text.setLayoutParams(layoutParams);
            // The visitor list has no orders tab, so type 3 sits at index 1 here.
            tabTitles = new String[]{"驿站活动", "所有素材"};
            tabTypes = new Integer[]{1, 3};
        }

        biz.laenger.android.vpbs.c_2.a(view_pager);

        // Peek height is the screen height minus 103 dp plus the status bar height. For example, a
        // 1920 px screen at density 3 (309 px) with a 72 px status bar gives 1920 − 309 + 72 =
        // 1683 px.
        bottomSheetBehavior = ViewPagerBottomSheetBehavior.from(design_bottom_sheet);
        bottomSheetBehavior.setState(ViewPagerBottomSheetBehavior.STATE_DRAGGING);
        bottomSheetBehavior.setPeekHeight(MyApplication.screenHeight - DensityUtils.dp2px(currentActivity, 103.0F) + (int) ScreenUtils.getStatusBarHeight(currentActivity));
        card_view.setBackgroundResource(R.drawable.bg_35dp_lefttop);
        // 加载驿站信息
        loadStageInfo();
    }

    /**
     * Created only in owner mode and null for visitors, whose right view is the text button
     * instead of the add icon.
     */
    FilterPop filterPop;

    /**
     * Requests the station by stationId on the IO scheduler and delivers on the main thread. The
     * RxLifecycle binding ends the stream at DESTROY, so StationDetailObserver is not called after
     * the activity is destroyed.
     */
    final void loadStageInfo() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", stationId);
        RetrofitManager.getInstance().getApiStageService()
                .getStageInfo(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new StationDetailObserver(this));
    }

    @OnClick({R.id.tv_station_name, R.id.tv_right_text, R.id.tv_fans_count, R.id.tv_focus_count})
    public void onClick(View view) {
        // Taps that isFastClick reports are dropped before any branch runs.
        if (isFastClick()) return;

        switch (view.getId()) {
            case R.id.tv_fans_count:
                // The fans list (type 1) and following list (type 2) open only for the owner; a
                // visitor's tap does nothing.
                if (mode == MODE_OWNER) {
                    startActivity(FollowAndFansActivity.newIntentWithType(currentActivity, 1));
                }
                break;

            case R.id.tv_focus_count:
                if (mode == MODE_OWNER) {
                    startActivity(FollowAndFansActivity.newIntentWithType(currentActivity, 2));
                }
                break;

            case R.id.tv_right_text:
                // 关注/取消关注
                if (!UserSession.getInstance().requireLogin()) {
                    return;
                }

                // Nothing happens while userId is null or empty. The callback's status sets the
                // label and copies the state into stageModel.isattention (1 when followed, 0
                // otherwise), so a later JSON copy of stageModel carries it.
                if (!TextUtils.isEmpty(userId)) {
                    UserSession.getInstance().updateAttention(userId, status -> {
                        // 设置关注按钮文字
                        if (status != 0) {
                            tv_right_text.setText("已关注");
                            stageModel.isattention = 1;
                        } else {
                            tv_right_text.setText("关注");
                            stageModel.isattention = 0;
                        }
                    });
                }
                break;
            case R.id.tv_station_name:
                // stageModel is passed on as JSON text, which StationInfoActivity parses back into
                // a StageModel.
                if (stageModel != null) {
                    startActivity(StationInfoActivity.createIntent(currentActivity, new Gson().toJson(stageModel)));
                }
                break;
        }
    }

    /**
     * Builds the tab strip from StationDetailTitleAdapter, binds it to view_pager through both
     * ViewPagerHelper and the FragmentContainerHelper, then gives the pager a state adapter over
     * fragments.
     */
    final void initIndicatorAndPager() {
        indicatorHelper = new FragmentContainerHelper();

        // 导航栏样式
        CommonNavigator commonNavigator = new CommonNavigator(currentActivity);
        commonNavigator.setScrollPivotX(0.65F);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new StationDetailTitleAdapter(this));
        magic_indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magic_indicator, view_pager);
        indicatorHelper.attachMagicIndicator(magic_indicator);

        view_pager.setAdapter(new FragmentListStatePagerAdapter(getSupportFragmentManager(), fragments));

        // The indicator and the pager are both moved to index 1 so the highlighted tab matches the
        // page shown.
        if (openOrderTab) {
            indicatorHelper.handlePageSelected(1);
            view_pager.setCurrentItem(1);
        }
    }
}
