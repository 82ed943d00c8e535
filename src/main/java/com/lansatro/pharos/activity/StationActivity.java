/*
 * Hosts the station home screen: a banner fed by an advert request, and four lists filled from one
 * station-index request. It also has tappable entries that open related screens. onCreate binds
 * views, configures the lists and banner, then starts both network loads; pull-to-refresh repeats
 * only the station-index load. Both loads run on the io scheduler, deliver to their observers on
 * the main thread, and are disposed when the activity is destroyed. The entry label and the click
 * routing both depend on login state and on the stage fields of the session's user info.
 */
package com.lansatro.pharos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.StationActiveAdapter;
import com.lansatro.pharos.adapter.StationAdapter;
import com.lansatro.pharos.adapter.StationMaterialAdapter;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.model.GetSearchActivitiesListModel;
import com.lansatro.pharos.model.GetSearchListModel;
import com.lansatro.pharos.model.GetSearchStageListModel;
import com.lansatro.pharos.net.Contens;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.GlideImageLoader;
import com.lansatro.pharos.utils.UserSession;
import com.youth.banner.Banner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * @intro 智慧驿站
 */
public class StationActivity extends BaseActivity {

    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srl_refresh;
    @BindView(R.id.recycler_view_1)
    RecyclerView recycler_view_1;
    @BindView(R.id.recycler_view_2)
    RecyclerView recycler_view_2;
    @BindView(R.id.recycler_view_3)
    RecyclerView recycler_view_3;
    @BindView(R.id.recycler_view_4)
    RecyclerView recycler_view_4;

    @BindView(R.id.tv_more_2)
    TextView tv_more_2;
    @BindView(R.id.tv_more_3)
    TextView tv_more_3;
    @BindView(R.id.tv_more_4)
    TextView tv_more_4;
    @BindView(R.id.tv_station)
    TextView tv_station;

    @BindView(R.id.banner)
    Banner banner;


    @BindView(R.id.ll_view_1)
    LinearLayout llView1;

    @BindView(R.id.ll_view_2)
    LinearLayout llView2;

    @BindView(R.id.ll_view_3)
    LinearLayout llView3;

    @BindView(R.id.ll_view_4)
    LinearLayout llView4;

    /**
     * The two StationActiveAdapter instances serve separate lists: activityAdapter backs
     * recycler_view_1 and followActivityAdapter backs recycler_view_3.
     */
    StationActiveAdapter activityAdapter;
    StationAdapter stationAdapter;
    StationActiveAdapter followActivityAdapter;
    StationMaterialAdapter materialAdapter;
    /**
     * These backing lists are handed to the four adapters in initRecyclerViews. They start empty,
     * so the lists show no rows until data arrives.
     */
    List<GetSearchActivitiesListModel> activityList = new ArrayList<>();
    List<GetSearchStageListModel> stageList = new ArrayList<>();
    List<GetSearchActivitiesListModel> followActivityList = new ArrayList<>();
    List<GetSearchListModel> materialList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station);
        // Binding must follow setContentView and precede every method below, because they all
        // touch the annotated view fields, which are null until bound.
        ButterKnife.bind(this);

        setTitleText("智慧驿站");
        setRightIcon(R.mipmap.icon_search_black, view -> {
            navigateTo(currentActivity, StationSearchActivity.class);
        });
        // Adapters and the banner's image loader are set up before the loads start, so the screen
        // is ready before either response can be delivered on the main thread.
        initRecyclerViews();
        initBanner();
        loadAdvert();
        loadStages();


        // A refresh re-requests only the station-index data; the banner keeps the adverts loaded
        // in onCreate.
        srl_refresh.setOnRefreshListener(refreshLayout -> {
            loadStages();
        });
    }

    /**
     * 加载广告
     */
    private void loadAdvert() {
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("type", "13");
        // The request runs on the io scheduler and its result is delivered on the main thread to
        // StationBannerObserver. The subscription is disposed at DESTROY, so no result reaches a
        // destroyed activity.
        RetrofitManager.getInstance().getApiCourseService().getAdvertList(arrayMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .subscribe(new StationBannerObserver(this));
    }

    /**
     * 加载驿站首页数据
     */
    private void loadStages() {
        // Uses the same threading and lifecycle binding as loadAdvert, with StationObserver
        // receiving the response. Because this is also the refresh handler, each pull starts a new
        // request.
        RetrofitManager.getInstance().getApiStageService().stageIndex()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .subscribe(new StationObserver(this));
    }

    /**
     * 初始化轮播图
     */
    private void initBanner() {
        // The image loader is set before the banner is given any images.
        banner.setImageLoader(new GlideImageLoader());
        banner.c(7);
        banner.isAutoPlay(true);
        banner.b(5000);
        banner.c(6);
    }

    /**
     * 初始化首页各个View
     */
    private void initRecyclerViews() {
        recycler_view_1.setLayoutManager(new LinearLayoutManager(currentActivity));
        recycler_view_2.setLayoutManager(new LinearLayoutManager(currentActivity));
        recycler_view_3.setLayoutManager(new LinearLayoutManager(currentActivity));
        // The fourth list lays items out in two vertical staggered columns, while the first three
        // are single vertical lists.
        recycler_view_4.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        activityAdapter = new StationActiveAdapter(currentActivity, activityList, 2);
        recycler_view_1.setAdapter(activityAdapter);

        stationAdapter = new StationAdapter(stageList, 2);
        recycler_view_2.setAdapter(stationAdapter);

        followActivityAdapter = new StationActiveAdapter(currentActivity, followActivityList, 2);
        recycler_view_3.setAdapter(followActivityAdapter);

        materialAdapter = new StationMaterialAdapter(materialList, 2);
        recycler_view_4.setAdapter(materialAdapter);


        // The label is chosen once, in onCreate. Logged in with a non-empty stagename, or with
        // stagestatus 2, gives 我的驿站. Logged out, or logged in with an empty stagename and any
        // other status, gives 我的关注.
        if (UserSession.getInstance().isLoggedIn()) {
            if (!TextUtils.isEmpty(UserSession.getInstance().getUserInfo().stagename) || UserSession.getInstance().getUserInfo().stagestatus == 2) {
                tv_station.setText("我的驿站");
            } else {
                tv_station.setText("我的关注");
            }
        } else {
            tv_station.setText("我的关注");
        }
    }

    @OnClick({R.id.cl_station, R.id.tv_daily_material, R.id.con_offlin, R.id.tv_station_apply, R.id.tv_more_2, R.id.tv_more_3, R.id.tv_more_4, R.id.tv_station, R.id.tv_introduce})
    public void onClick(View v) {
        // Taps for which isFastClick() returns true are dropped before any navigation.
        if (isFastClick()) return;
        switch (v.getId()) {
            // Cases are paired by fall-through, so each card and its more link open the same
            // screen.
            case R.id.cl_station:
            case R.id.tv_more_2://驿站列表
                navigateTo(currentActivity, StationListActivity.class);
                break;
            case R.id.con_offlin:
            case R.id.tv_more_3://离线活动
                navigateTo(currentActivity, OfflinActivitiesActivity.class);
                break;
            case R.id.tv_daily_material:
            case R.id.tv_more_4://每日资料
                navigateTo(currentActivity, DailyMaterialActivity.class);
                break;
            case R.id.tv_station://我的驿站/我的关注
                // This runs only when requireLogin() returns true. The destination then depends on
                // stagestatus alone: status 2 opens StationDetailActivity for the user's stageid,
                // and every other status opens FollowAndFansActivity.
                if (UserSession.getInstance().requireLogin()) {
                    if (UserSession.getInstance().getUserInfo().stagestatus == 2) {
                        startActivity(StationDetailActivity.createIntent(currentActivity, UserSession.getInstance().getUserInfo().stageid));
                    } else {
                        startActivity(FollowAndFansActivity.newIntent(currentActivity));
                    }
                }
                break;
            case R.id.tv_station_apply://驿站申请
                if (UserSession.getInstance().requireLogin()) {
                    // With applystage 1 the application screen opens with a type one higher than
                    // stagestatus; for example, stagestatus 2 opens type 3, and a stagestatus
                    // outside 0 to 3 opens nothing. With applystage 0 the not-allowed screen
                    // opens, and any other applystage value does nothing.
                    if (UserSession.getInstance().getUserInfo().applystage == 1) {
                        switch (UserSession.getInstance().getUserInfo().stagestatus) {
                            case 0:
                                startActivity(StationApplyActivity.createIntent(currentActivity, 1));
                                break;
                            case 1:
                                startActivity(StationApplyActivity.createIntent(currentActivity, 2));
                                break;
                            case 2:
                                startActivity(StationApplyActivity.createIntent(currentActivity, 3));
                                break;
                            case 3:
                                startActivity(StationApplyActivity.createIntent(currentActivity, 4));
                                break;
                        }
                    } else if (UserSession.getInstance().getUserInfo().applystage == 0) {
                        navigateTo(currentActivity, StationApplyNotActivity.class);
                    }
                }
                break;
            case R.id.tv_introduce:
                // The introduction URL comes from the stageinfo field of Contens.getBaseInfo() and
                // is passed to WebActivity as the url extra.
                startActivity(new Intent(currentActivity, WebActivity.class).putExtra("url", Contens.getBaseInfo().stageinfo));
                break;
        }
    }
}
