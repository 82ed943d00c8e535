/*
 * Builds one tab of the home screen. It reads a nav model from the fragment arguments, then shows
 * its content in one of two ways: a feed of headlines for type 3, or server-defined sections for
 * every other type, plus a live card, a daily radio bar and a paged course list for type 1.
 * loadData starts the adverts request and the home page load, which uses a same-day cache and
 * otherwise the network. Result observers are given this fragment and drive the rendering through
 * showHomePage and showMenus. EventBus messages switch banner autoplay between tabs, trigger
 * reloads and update the radio controls. Course and headline paging share the single pageNum
 * counter.
 */
package com.lansatro.pharos.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lihang.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.DailyRadioListActivity;
import com.lansatro.pharos.activity.HomeMoreCourseActivity;
import com.lansatro.pharos.activity.MoreCourseActivity;
import com.lansatro.pharos.activity.NewsCenterActivity;
import com.lansatro.pharos.adapter.CommonHorizontalClassAdapter;
import com.lansatro.pharos.adapter.DynamicAdapter;
import com.lansatro.pharos.adapter.FragmentListStatePagerAdapter;
import com.lansatro.pharos.adapter.NewCommonClassAdapter;
import com.lansatro.pharos.adapter.NewCommonSeriesClassAdapter;
import com.lansatro.pharos.adapter.NewCommonVIPClassAdapter;
import com.lansatro.pharos.adapter.NewCourseHorizontalAdapter;
import com.lansatro.pharos.adapter.NewNewsAdapter;
import com.lansatro.pharos.adapter.PageType2Adapter;
import com.lansatro.pharos.adapter.PageTypeTagAdapter;
import com.lansatro.pharos.adapter.RecommendNewsAdapter;
import com.lansatro.pharos.adapter.RecommendTeacherAdapter;
import com.lansatro.pharos.base.BaseFragment;
import com.lansatro.pharos.model.BannerModel;
import com.lansatro.pharos.model.ClassListModel;
import com.lansatro.pharos.model.CourseModel;
import com.lansatro.pharos.model.HomePageModel;
import com.lansatro.pharos.model.HomePageNavModel;
import com.lansatro.pharos.model.NewItemModel;
import com.lansatro.pharos.model.TouTiaoListModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.service.PlaybackController;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.GlideImageLoader;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.ScreenUtils;
import com.lansatro.pharos.utils.SpUtils;
import com.lansatro.pharos.utils.TaggedValue;
import com.lansatro.pharos.utils.TimeFormatUtil;
import com.lansatro.pharos.view.CustomLoadMoreView;
import com.youth.banner.Banner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 首页推荐
 */

public class RecommendFragment extends BaseFragment {
    @BindView(R.id.iv_live_img)
    ImageView iv_live_img;
    @BindView(R.id.sl_live_info)
    ShadowLayout sl_live_info;
    @BindView(R.id.tv_live_header)
    TextView tv_live_header;
    @BindView(R.id.tv_live_desc)
    TextView tv_live_desc;
    @BindView(R.id.card_view)
    CardView card_view;
    @BindView(R.id.tv_live_title)
    TextView tv_live_title;
    @BindView(R.id.tv_live_tip)
    TextView tv_live_tip;
    @BindView(R.id.ll_daily_radio)
    LinearLayout ll_daily_radio;
    @BindView(R.id.iv_play_img)
    ImageView iv_play_img;
    @BindView(R.id.tv_play_name)
    TextView tv_play_name;
    @BindView(R.id.tv_daily_play)
    TextView tv_daily_play;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.vp_menu)
    ViewPager vp_menu;
    @BindView(R.id.ll_index)
    LinearLayout ll_index;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_content_bottom)
    LinearLayout ll_content_bottom;
    @BindView(R.id.smRefresh)
    SmartRefreshLayout smRefresh;
    @BindView(R.id.iv_loading)
    ImageView iv_loading;

    /**
     * The same list object is passed to banner.setImages in initView, so the banner reads whatever
     * this list holds.
     */
    List<BannerModel> bannerList = new ArrayList<>();
    AnimationDrawable loadingAnim;
    /**
     * themeColor, themeAlpha, lastScrollY and lastOldScrollX are replayed to the parent
     * HomeFragment in onEvent code 32, which restores the header when this tab becomes current.
     */
    int lastOldScrollX, themeColor, lastScrollY, bannerScrollState, themeAlpha;
    /**
     * Parsed from the "homepagenav" argument in initView. The type picks the layout (1 adds live,
     * radio and "猜你喜欢", 3 shows the headline feed), and the id keys the requests, the cache and
     * event 32.
     */
    HomePageNavModel navModel;
    /**
     * Created only in showHomePage when navModel.type is 1. Each rebuild creates a new adapter
     * over the same courseList.
     */
    CommonHorizontalClassAdapter classAdapter;
    /**
     * Backing list for classAdapter. The same instance survives every rebuild of the "猜你喜欢"
     * section.
     */
    List<CourseModel> courseList = new ArrayList<>();
    /**
     * Backing list for dynamicAdapter in the type 3 feed, filled page by page through
     * loadTouTiaoList.
     */
    List<TouTiaoListModel> touTiaoList = new ArrayList<>();
    DynamicAdapter dynamicAdapter;
    View rootView4;
    /**
     * Set only by event 34. While it is null, the play button and the radio bar ignore clicks.
     */
    CourseModel currentRadio;
    int bannerPosition;
    List<Integer> bannerColors = new ArrayList<>();

    @Override
    protected View createContentView() {
        // Inflates with a null parent, and keeps the root so that initView can find the state
        // container inside it.
        rootView4 = LayoutInflater.from(activity).inflate(R.layout.fragment_recommend, null);
        return rootView4;
    }

    @Override
    protected void loadData() {
        // Everything below reads navModel, which initView parses from the arguments, so this
        // relies on initView having run first.
        super.loadData();
        loadAdverts();
        loadHomePage(false);
        // Only type 1 tabs show the radio bar and the live card.
        if (navModel.type == 1) {
            ll_daily_radio.setVisibility(View.VISIBLE);
            loadHomeLive();
            // Waits 500 ms and loads the radio list only when a playback binder exists and its
            // playlist is empty. If a playlist is already loaded it is left alone, and if there is
            // no binder nothing is fetched.
            new Handler().postDelayed(() -> {
                if (PlaybackController.getInstance().getBinder() != null && PlaybackController.getInstance().getBinder().getPlaylist().isEmpty())
                    loadRadioList();
            }, 500);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Shows content at once; the spinning iv_loading image covers the wait until showHomePage
        // hides it.
        initStateLayout(rootView4, R.id.ll_container);
        stateLayout.showContent();

        // The iv_loading background must be an AnimationDrawable, or this cast throws.
        // showHomePage stops the animation.
        loadingAnim = (AnimationDrawable) iv_loading.getBackground();
        loadingAnim.start();

        // Missing arguments or a missing "homepagenav" string make later navModel reads fail,
        // since no default is built.
        navModel = new Gson().fromJson(getArguments().getString("homepagenav"), HomePageNavModel.class);

        // Pull to refresh goes to the network for non-feed tabs (isNewest true skips the cache)
        // and reloads the live card on type 1. Feed tabs restart headline paging at page 1
        // instead.
        smRefresh.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) refreshLayout -> {
            if (navModel.type != 3) {
                loadHomePage(true);
                if (navModel.type == 1) loadHomeLive();
                smRefresh.e(false);
            } else {
                // Resetting pageNum here means the next load-more continues from page 2.
                pageNum = 1;
                loadTouTiaoList();
                smRefresh.e(true);
                smRefresh.b();
            }
        });

        LinearLayout.LayoutParams cardVidLp = (LinearLayout.LayoutParams) card_view.getLayoutParams();
        // Width is the screen width minus 32 dp, and height is width / 2.55. For example, a 1080
        // px screen at density 3 gives 1080 − 96 = 984 px wide and (int) 385.9 = 385 px high, with
        // 15 dp margins on each side.
        cardVidLp.width = ScreenUtils.getScreenSize(ScreenUtils.WIDTH) - DensityUtils.dp2px(activity, 32);
        cardVidLp.height = (int) (cardVidLp.width / 2.55);
        cardVidLp.leftMargin = DensityUtils.dp2px(activity, 15);
        cardVidLp.rightMargin = DensityUtils.dp2px(activity, 15);
        // The card height is then handed to the parent as the theme height, which requires the
        // parent fragment to be a HomeFragment or the cast throws.
        card_view.setLayoutParams(cardVidLp);
        ((HomeFragment) getParentFragment()).setThemeHeight(cardVidLp.height);

        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(bannerList);
        banner.c(6);
        // Autoplay starts off; only the tab matched by event 32 turns it on, so hidden tabs do not
        // keep cycling.
        banner.isAutoPlay(false);
        banner.b(5000);
        banner.setOnPageChangeListener(new RecommendBannerPageListener(this));

        // RecommendScrollListener receives this fragment, so it can update the scroll and theme
        // fields that event 32 later replays.
        scrollView.setOnScrollChangeListener(new RecommendScrollListener(this));
    }

    /**
     * 获取广告位信息
     */
    private void loadAdverts() {
        // Adverts are requested for this nav id with type -1, and RecommendBannerObserver handles
        // the reply.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("classid", navModel.id);
        map.put("type", -1);
        // Runs on the io scheduler and delivers on the main thread. bindUntilEvent(DESTROY) ends
        // the stream when the fragment is destroyed, so a late reply never reaches the observer.
        RetrofitManager.getInstance().getApiCourseService().getAdvertList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), FragmentEvent.DESTROY))
                .subscribe(new RecommendBannerObserver(this));
    }

    /**
     * 获取每日电台
     */
    private void loadRadioList() {
        // Uses the shared pageNum, so the page requested depends on where course or headline
        // paging last left the counter.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("pageindex", pageNum);
        // A page size of 1000 fetches the whole radio list in one request.
        map.put("pagesize", 1000);
        // Adds its own 500 ms delay on top of the 500 ms Handler wait in loadData, so the first
        // reply comes at least a second after loadData.
        RetrofitManager.getInstance().getApiCourseService().getRadioList(map).delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), FragmentEvent.DESTROY))
                .subscribe(new RecommendPlayObserver(this));
    }

    /**
     * 获取首页直播
     */
    private void loadHomeLive() {
        // applySchedulers is used in place of the explicit subscribeOn/observeOn pair seen in
        // loadAdverts.
        RetrofitManager.getInstance().getApiHomePageService().getHomeLive()
                .compose(applySchedulers())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), FragmentEvent.DESTROY))
                .subscribe(new RecommendLiveObserver(this));
    }

    /**
     * 获取首页底部课程列表
     */
    private void loadRecommendCourses() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // pageNum is set to 1 by showHomePage before the first call and increased by the adapter's
        // load-more listener before each later one.
        map.put("pageindex", pageNum);
        map.put("pagesize", pageSize);
        RetrofitManager.getInstance().getApiCourseService().getRecommendCourseList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), FragmentEvent.DESTROY))
                .subscribe(new RecommendCourseObserver(this));
    }

    /**
     * 获取首页头条列表
     */
    private void loadTouTiaoList() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("classid", navModel.id);
        // The current time in milliseconds is sent with every page request, including on refresh.
        map.put("timestamp", System.currentTimeMillis());
        map.put("pageindex", pageNum);
        map.put("pagesize", pageSize);
        RetrofitManager.getInstance().getApiTouTiaoService().getList(map)
                .compose(applySchedulers())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), FragmentEvent.DESTROY))
                .subscribe(new TouTiaoListObserver(this));
    }

    @OnClick({R.id.tv_daily_play, R.id.tv_play_name, R.id.cl_layout})
    public void onClick(View view) {
        // Repeated taps inside the isFastClick window are dropped before any playback call.
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.tv_daily_play:
                if (currentRadio != null) {
                    // This is a three-way toggle. If playing, it pauses; if neither playing nor
                    // paused, it starts currentRadio from scratch by id; if paused, it resumes.
                    // The button label is not changed here; events 66, 67 and 34 set it.
                    if (PlaybackController.getInstance().getBinder().isPlaying()) {
                        PlaybackController.getInstance().getBinder().pause();
                    } else if (!PlaybackController.getInstance().getBinder().isPaused()) {
                        PlaybackController.getInstance().getBinder().playById(currentRadio.id);
                    } else {
                        PlaybackController.getInstance().getBinder().resume();
                    }
                }
                break;
            // Both the radio bar and its title open the radio list, but only once event 34 has
            // supplied a current radio.
            case R.id.cl_layout:
            case R.id.tv_play_name:
                if (currentRadio != null)
                    navigateTo(activity, DailyRadioListActivity.class);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so events arrive whether or not the view
        // is shown.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus no longer delivers to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(TaggedValue msg) {
        // Every RecommendFragment instance receives each event, so the handlers must tolerate
        // running in tabs that are not on screen.
        switch (msg.code) {
            // Code 32 reaches all tabs. Each one stops its banner, and then only the tab whose nav
            // id matches restarts autoplay and restores the parent's header.
            case 32:
                banner.isAutoPlay(false);
                banner.c();
                // msg.value must box a Long here. An Integer would fail the cast. Every instance
                // handles the banner calls above, but only the fragment whose nav id matches
                // pushes its scroll position and theme background to the parent.
                if (navModel.id == (long) msg.value) {
                    ((HomeFragment) getParentFragment()).setThemeBackground(themeColor, themeAlpha);
                    ((HomeFragment) getParentFragment()).onScrollChanged(null, 0, lastScrollY, 0, lastOldScrollX);
                    banner.isAutoPlay(true);
                    banner.b();
                    ((HomeFragment) getParentFragment()).setFlBackground(navModel.type != 1);
                    ll_content_bottom.setBackgroundColor(ContextCompat.getColor(activity, navModel.type != 1 ? R.color.white : R.color.textcolor_f5));
                }
                break;
            case 16:
                int index = (Integer) msg.HEAD[0];
                Drawable drawable = (Drawable) msg.HEAD[1];
                break;
            case 81:
            case 20:
            case 21:
            case 22:
            // These codes all refetch the home page from the network; for a type 3 tab that
            // rebuilds the whole feed and resets it to page 1.
            case 6:
                loadHomePage(true);
                break;
            case 66: // 播放每日电台
                tv_daily_play.setText("暂停");
                tv_daily_play.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_radio_home_pause, 0, 0, 0);
                break;
            case 67: // 暂停每日电台
                tv_daily_play.setText("播放");
                tv_daily_play.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_radio_home_play, 0, 0, 0);
                break;
            case 34: // 当前播放的每日电台
                currentRadio = (CourseModel) msg.value;
                // A null value still replaces the previous radio, which makes the play and bar
                // clicks do nothing until a new radio arrives.
                if (currentRadio == null) return;
                ImageLoadUtils.loadImage(iv_play_img, currentRadio.imagepath);
                tv_play_name.setText(currentRadio.title);
                tv_daily_play.setText("暂停");
                tv_daily_play.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_radio_home_pause, 0, 0, 0);
                break;
        }
    }

    private void loadHomePage(boolean isNewest) {
        // Feed tabs ignore isNewest and rebuild everything each time: class tags, the "为你推荐" list
        // and page 1 of headlines.
        if (navModel.type == 3) {
            ll_content.removeAllViews();
            // 显示头条分类标签
            ArrayMap<String, Object> map = new ArrayMap<>();
            map.put("classid", navModel.id);
            // Sends the nav id as classid; RecommendClassObserver takes the reply, so the tags can
            // arrive before or after the headline pages.
            RetrofitManager.getInstance().getApiTouTiaoService().getClassList(map)
                    .compose(applySchedulers())
                    .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), FragmentEvent.DESTROY))
                    .subscribe(new RecommendClassObserver(this));
            // 显示信息流
            View view = LayoutInflater.from(activity).inflate(R.layout.layout_pagetype_11, null);
            // The view_holder spacer is hidden in the feed layout, but it stays visible in the
            // type 1 "猜你喜欢" bar that reuses this layout.
            View holder = view.findViewById(R.id.view_holder);
            holder.setVisibility(View.GONE);
            TextView title = view.findViewById(R.id.tv_pagetype_title);
            title.setText("为你推荐");
            RecyclerView rv_course = view.findViewById(R.id.rv_course_pagetype_11);
            rv_course.setLayoutManager(new LinearLayoutManager(activity));
            dynamicAdapter = new DynamicAdapter(activity, touTiaoList);
            dynamicAdapter.setLoadMoreView(new CustomLoadMoreView());
            // The adapter's own load-more is turned off, and paging runs through the
            // SmartRefreshLayout load-more listener set just below.
            dynamicAdapter.setEnableLoadMore(false);
            // Each pull-up moves the shared pageNum forward by one before requesting the next
            // headline page.
            smRefresh.setOnLoadMoreListener((com.scwang.smartrefresh.layout.b.b_2) refreshLayout -> {
                pageNum++;
                loadTouTiaoList();
            });
            rv_course.addItemDecoration(new RecommendItemSpacing(this));
            rv_course.setAdapter(dynamicAdapter);
            dynamicAdapter.bindToRecyclerView(rv_course);
            ll_content.addView(view);
            // The feed always starts again at page 1 after a rebuild.
            pageNum = 1;
            loadTouTiaoList();
        } else {
            // Only a true isNewest goes straight to the network; false tries the day's cache
            // first.
            if (isNewest) {
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("id", navModel.id);
                RetrofitManager.getInstance().getApiHomePageService().getHomePage(map)
                        .compose(applySchedulers())
                        .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), FragmentEvent.DESTROY))
                        .subscribe(new RecommendHomeObserver(this));
            } else {
                // The cache key joins "home_data_", the nav id and today's date as yyyy-MM-dd, so
                // a cached page is reused only on the same day. A new day gives a new key, which
                // misses and falls through to the network.
                String home_data =
                        (String) SpUtils.get("home_data_" + navModel.id + TimeFormatUtil.formatDate(System.currentTimeMillis(), "yyyy-MM-dd"), "");
                if (!TextUtils.isEmpty(home_data)) {
                    GlobalBeanModel<HomePageModel> pageData =
                            new Gson().fromJson(home_data, new HomePageTypeToken(this).getType());
                    showHomePage(pageData);
                } else {
                    // On a cache miss this calls itself once with isNewest true, which takes the
                    // network branch, so there is no deeper recursion.
                    loadHomePage(true);
                }
            }
        }
    }

    void showHomePage(GlobalBeanModel<HomePageModel> pageData) {
        // Clears the refresh spinner, the old sections and the loading animation before the new
        // sections are built, so a repeated call replaces the content rather than appending to it.
        smRefresh.finishRefresh();
        ll_content.removeAllViews();
        stateLayout.showContent();
        loadingAnim.stop();
        iv_loading.setVisibility(View.GONE);
        // Menus are built only for a non-empty list; showMenus reads element 0 and would fail on
        // an empty one.
        if (pageData.data.menu != null && !pageData.data.menu.isEmpty()) {
            showMenus(pageData.data.menu);
        }

        for (HomePageModel.ContentModel contentModel : pageData.data.content) {
            View view = null;
            // An unknown pagetype leaves view null, and that section is skipped.
            switch (contentModel.pagetype) {
                case 1:
                    view = LayoutInflater.from(activity).inflate(R.layout.layout_pagetype_1, null);
                    TextView title = view.findViewById(R.id.tv_pagetype_title);
                    title.setText(contentModel.classname);
                    TextView more = view.findViewById(R.id.tv_pagetype_more);
                    more.setOnClickListener(v -> startActivity(HomeMoreCourseActivity.createIntent(activity, contentModel.classid)));
                    RecyclerView rv_course = view.findViewById(R.id.rv_course);
                    rv_course.setLayoutManager(new GridLayoutManager(activity, 2));
                    rv_course.setPadding(DensityUtils.dp2px(activity, 8), 0, DensityUtils.dp2px(activity, 8),
                            DensityUtils.dp2px(activity, 20));
                    rv_course.setAdapter(new NewCommonClassAdapter(activity, contentModel.list));
                    break;
                case 2:
                    view = LayoutInflater.from(activity).inflate(R.layout.layout_pagetype_2, null);
                    TextView title2 = view.findViewById(R.id.tv_pagetype_title);
                    title2.setText(contentModel.classname);
                    TextView more2 = view.findViewById(R.id.tv_pagetype_more);
                    more2.setOnClickListener(v -> startActivity(HomeMoreCourseActivity.createIntent(activity, contentModel.classid)));
                    List<List<NewItemModel>> page2List = new ArrayList<>();
                    // Splits the items into pages of four for the horizontal pager, with ceil(size
                    // / 4) pages. For example, 10 items give 10 % 4 = 2, so 10 / 4 + 1 = 3 pages:
                    // items 0–3, 4–7 and 8–9. An empty list gives 0 pages.
                    boolean is2Size = contentModel.list.size() % 4 == 0;
                    for (int i = 0; i < (is2Size ? contentModel.list.size() / 4 : contentModel.list.size() / 4 + 1); i++) {
                        List<NewItemModel> itemList = new ArrayList<>();
                        for (int j = 0; j < contentModel.list.size(); j++) {
                            if (j >= (i * 4) && j < ((i + 1) * 4)) {
                                itemList.add(contentModel.list.get(j));
                            }
                        }
                        page2List.add(itemList);
                    }
                    RecyclerView rv_course2 = view.findViewById(R.id.rv_course_pagetype_2);
                    rv_course2.setNestedScrollingEnabled(false);
                    PageType2Adapter class2Adapter = new PageType2Adapter(page2List);
                    rv_course2.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                    rv_course2.setAdapter(class2Adapter);
                    break;
                case 3:
                    view = LayoutInflater.from(activity).inflate(R.layout.layout_pagetype_3, null);
                    TextView title3 = view.findViewById(R.id.tv_pagetype_title);
                    title3.setText(contentModel.classname);
                    TextView more3 = view.findViewById(R.id.tv_pagetype_more);
                    more3.setOnClickListener(v -> startActivity(HomeMoreCourseActivity.createIntent(activity, contentModel.classid)));
                    NewCommonSeriesClassAdapter class3Adapter = new NewCommonSeriesClassAdapter(activity, contentModel.list);
                    RecyclerView rv_course3 = view.findViewById(R.id.rv_course_pagetype_3);
                    rv_course3.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                    rv_course3.setAdapter(class3Adapter);
                    break;
                case 4:
                    view = LayoutInflater.from(activity).inflate(R.layout.layout_pagetype_4, null);
                    TextView title4 = view.findViewById(R.id.tv_pagetype_title);
                    title4.setText(contentModel.classname);
                    TextView more4 = view.findViewById(R.id.tv_pagetype_more);
                    more4.setOnClickListener(v -> startActivity(HomeMoreCourseActivity.createIntent(activity, contentModel.classid)));
                    RecyclerView rv_course4 = view.findViewById(R.id.rv_course_pagetype_4);
                    rv_course4.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                    rv_course4.setAdapter(new NewCommonVIPClassAdapter(activity, contentModel.list));
                    break;
                case 5:
                    view = LayoutInflater.from(activity).inflate(R.layout.layout_pagetype_5, null);
                    TextView title5 = view.findViewById(R.id.tv_pagetype_title);
                    title5.setText(contentModel.classname);
                    TextView more5 = view.findViewById(R.id.tv_pagetype_more);
                    more5.setOnClickListener(v -> startActivity(HomeMoreCourseActivity.createIntent(activity, contentModel.classid)));
                    RecyclerView rv_course5 = view.findViewById(R.id.rv_course_pagetype_5);
                    rv_course5.setLayoutManager(new LinearLayoutManager(activity));
                    rv_course5.setAdapter(new NewCourseHorizontalAdapter(contentModel.list));
                    break;
                case 6:
                case 9:
                    view = LayoutInflater.from(activity).inflate(R.layout.layout_pagetype_6, null);
                    TextView title6 = view.findViewById(R.id.tv_pagetype_title);
                    title6.setText(contentModel.classname);
                    TextView more6 = view.findViewById(R.id.tv_pagetype_more);
                    // linkurl must be a value Long.valueOf accepts, because the click handler
                    // unboxes the tag with a long cast.
                    more6.setTag(Long.valueOf(contentModel.linkurl));
                    more6.setOnClickListener((View v) -> {
                        long tag = (long) more6.getTag();
                        startActivity(MoreCourseActivity.createIntent(activity, tag));
                    });
                    // A separate list is used so that subclass tab reloads can replace the
                    // adapter's items without altering contentModel.list.
                    List<NewItemModel> courseList6 = new ArrayList<>();
                    courseList6.addAll(contentModel.list);
                    RecyclerView rv_course6 = view.findViewById(R.id.rv_course_pagetype_6);
                    rv_course6.setLayoutManager(new LinearLayoutManager(activity));
                    NewCourseHorizontalAdapter classAdapter = new NewCourseHorizontalAdapter(courseList6, 6);
                    rv_course6.setAdapter(classAdapter);
                    // The tab row appears only for pagetype 6 with more than one subclass. The
                    // first tab starts selected, and PageTypeTagListener gets the more view, the
                    // list and the adapter so a tab change can refill them.
                    if (contentModel.pagetype == 6 && contentModel.subclass != null && contentModel.subclass.size() > 1) {
                        more6.setTag(Long.valueOf(contentModel.subclass.get(1).id));
                        contentModel.subclass.get(0).isSelected = true;
                        RecyclerView rv_tab = view.findViewById(R.id.rv_pagetype_tag);
                        rv_tab.setVisibility(View.VISIBLE);
                        rv_tab.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                        rv_tab.setAdapter(new PageTypeTagAdapter(contentModel.subclass,
                                new PageTypeTagListener(this, more6, contentModel, courseList6, classAdapter)));
                    }
                    break;
                case 7:
                    view = LayoutInflater.from(activity).inflate(R.layout.layout_pagetype_7, null);
                    TextView title7 = view.findViewById(R.id.tv_pagetype_title);
                    title7.setText(contentModel.classname);
                    TextView more7 = view.findViewById(R.id.tv_pagetype_more);
                    more7.setOnClickListener(v -> startActivity(NewsCenterActivity.createIntentByPosition(activity, 0)));
                    RecyclerView rv_course7 = view.findViewById(R.id.rv_course_pagetype_7);
                    rv_course7.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                    rv_course7.setAdapter(new RecommendNewsAdapter(contentModel.list));
                    break;
                case 8:
                    view = LayoutInflater.from(activity).inflate(R.layout.layout_pagetype_8, null);
                    TextView title8 = view.findViewById(R.id.tv_pagetype_title);
                    title8.setText(contentModel.classname);
                    RecyclerView rv_course8 = view.findViewById(R.id.rv_course_pagetype_8);
                    rv_course8.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                    rv_course8.setAdapter(new RecommendTeacherAdapter(contentModel.list));
                    break;
                case 10:
                    view = LayoutInflater.from(activity).inflate(R.layout.layout_pagetype_10, null);
                    TextView title10 = view.findViewById(R.id.tv_pagetype_title);
                    title10.setText(contentModel.classname);
                    TextView more10 = view.findViewById(R.id.tv_pagetype_more);
                    more10.setOnClickListener(v -> startActivity(NewsCenterActivity.createIntentByClassId(activity, contentModel.classid)));
                    RecyclerView rv_course10 = view.findViewById(R.id.rv_course_pagetype_10);
                    rv_course10.setLayoutManager(new LinearLayoutManager(activity));
                    rv_course10.setAdapter(new NewNewsAdapter(contentModel.list));
                    break;
            }
            // Pagetype 2 keeps whatever params addView gives it; every other section gets explicit
            // MATCH_PARENT × WRAP_CONTENT params.
            if (view != null) {
                if (contentModel.pagetype != 2) {
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // A 20 dp top gap is added to every section except the first child of
                    // ll_content.
                    if (ll_content.getChildCount() != 0) {
                        lp.topMargin = DensityUtils.dp2px(activity, 20);
                    }
                    // A 16 dp left margin applies only to pagetypes 1, 3, 4 and 5; the others run
                    // to the edge.
                    if (contentModel.pagetype != 6 && contentModel.pagetype != 7 && contentModel.pagetype != 8 && contentModel.pagetype != 9 && contentModel.pagetype != 10) {
                        lp.leftMargin = DensityUtils.dp2px(activity, 16);
                    }
                    // A 16 dp right margin applies only to pagetypes 1 and 5. For example,
                    // pagetype 3 gets left 16 dp and right 0, and pagetype 7 gets neither.
                    if (contentModel.pagetype != 3 && contentModel.pagetype != 4 && contentModel.pagetype != 6 && contentModel.pagetype != 7 && contentModel.pagetype != 8 && contentModel.pagetype != 9 && contentModel.pagetype != 10) {
                        lp.rightMargin = DensityUtils.dp2px(activity, 16);
                    }
                    view.setLayoutParams(lp);
                }
                ll_content.addView(view);
            }
        }
        // Type 1 tabs add the "猜你喜欢" list after the server sections, and it pages through
        // loadRecommendCourses.
        if (navModel.type == 1) {
            View likeBar = LayoutInflater.from(activity).inflate(R.layout.layout_pagetype_11, null);
            ((TextView) likeBar.findViewById(R.id.tv_pagetype_title)).setText("猜你喜欢");
            RecyclerView rv_course = likeBar.findViewById(R.id.rv_course_pagetype_11);
            rv_course.setLayoutManager(new LinearLayoutManager(activity));
            rv_course.setPadding(DensityUtils.dp2px(activity, 16), 0, DensityUtils.dp2px(activity, 16), 0);
            classAdapter = new CommonHorizontalClassAdapter(activity, courseList);
            classAdapter.setLoadMoreView(new CustomLoadMoreView());
            rv_course.addItemDecoration(new RecommendItemSpacing2(this));
            rv_course.setAdapter(classAdapter);
            // The adapter's load-more is bound to rv_course; each trigger moves the shared pageNum
            // forward before fetching.
            classAdapter.setOnLoadMoreListener(() -> {
                pageNum++;
                loadRecommendCourses();
            }, rv_course);
            ll_content.addView(likeBar);
            // pageNum is reset here, so every rebuild of the home page restarts course paging at
            // page 1.
            pageNum = 1;
            loadRecommendCourses();
        }
    }

    public void loadSubclassCourses(TextView more, HomePageModel.ContentModel contentModel,
                                    List<NewItemModel> courseList6, NewCourseHorizontalAdapter classAdapter,
                                    HomePageModel.SubclassModel subclassModel) {
        // The more link now opens the chosen subclass instead of the one it was last set to.
        more.setTag(Long.valueOf(subclassModel.id));
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", subclassModel.id);
        map.put("parentid", contentModel.classid);
        // Sends the subclass id with the section's classid as parentid. NewCourseObserver is given
        // courseList6 and the adapter, so the reply refills only this section.
        RetrofitManager.getInstance().getApiHomePageService().getCurriculumByClassid(map)
                .compose(applySchedulers())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), FragmentEvent.DESTROY))
                .subscribe(new NewCourseObserver(this, courseList6, classAdapter));
    }

    /**
     * 展示menu
     */
    void showMenus(List menu) {
        // Over 10 items means more than one page, so the indicator row is shown and its old dots
        // cleared before new ones are added.
        if (menu.size() > 10) {
            ll_index.setVisibility(View.VISIBLE);
            ll_index.removeAllViews();
        }

        boolean isTouTiaoMenu;
        // The element type of item 0 decides the menu kind: MenuModel means recommend,
        // ClassListModel means headline, and any other type counts as recommend and then fails the
        // MenuModel cast further down.
        if (menu.get(0) instanceof HomePageModel.MenuModel) isTouTiaoMenu = false;
        else isTouTiaoMenu = menu.get(0) instanceof ClassListModel;

        vp_menu.setVisibility(View.VISIBLE);

        // 创建数据
        List<Fragment> fragments = new ArrayList<>();
        // Pages hold 10 items each, with ceil(size / 10) pages. For example, 23 items give 23 % 10
        // = 3, so 3 pages of 10, 10 and 3.
        int pagerSize = menu.size() % 10 == 0 ? (menu.size() / 10) : (menu.size() / 10 + 1);
        for (int i = 0; i < pagerSize; i++) {
            ArrayList list = new ArrayList<>();
            for (int j = 0; j < menu.size(); j++) {
                if (j >= (i * 10) && j < ((i + 1) * 10)) {
                    list.add(menu.get(j));
                }
            }
            Fragment fragment = new MenuFragment();
            Bundle bundle = new Bundle();
            bundle.putString("menu", new Gson().toJson(list));
            // isSingle tells each MenuFragment whether it is the only page; the list itself
            // travels as JSON in the arguments.
            bundle.putBoolean("isSingle", pagerSize == 1);
            bundle.putBoolean("isTouTiaoMenu", isTouTiaoMenu);
            fragment.setArguments(bundle);
            fragments.add(fragment);
            // 每页对应一个页码指示点
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DensityUtils.dp2px(activity, 6),
                    DensityUtils.dp2px(activity, 6));
            View index = new View(activity);
            index.setLayoutParams(lp);
            index.setBackgroundResource(R.drawable.selector_view_index);
            // The margin is set on the params object already given to the dot, so it still applies
            // when the dot is laid out.
            lp.leftMargin = DensityUtils.dp2px(activity, 6);
            ll_index.addView(index);
        }

        // 只有一页且菜单为2到5个时，固定菜单高度
        if (pagerSize == 1 && (menu.size() == 2 || menu.size() == 3 || menu.size() == 4 || menu.size() == 5)) {
            // A single page of 2 to 5 items is fixed at 92 dp, but a recommend menu with a
            // styletype other than 1 then has its height reset to 55 dp below.
            LinearLayout.LayoutParams vp_ll = (LinearLayout.LayoutParams) vp_menu.getLayoutParams();
            vp_ll.height = DensityUtils.dp2px(activity, 92);
            vp_menu.setLayoutParams(vp_ll);
        }

        // 如果是推荐menu，给控件通过margin附加固定大小
        if (!isTouTiaoMenu) {
            // A recommend menu with a styletype other than 1 gets a 55 dp strip with 20 dp above
            // and 10 dp below; one with styletype 1 keeps its current height and margins.
            if (((HomePageModel.MenuModel) menu.get(0)).styletype != 1) {
                LinearLayout.LayoutParams vp_ll = (LinearLayout.LayoutParams) vp_menu.getLayoutParams();
                vp_ll.height = DensityUtils.dp2px(activity, 55);
                vp_ll.topMargin = DensityUtils.dp2px(activity, 20);
                vp_ll.bottomMargin = DensityUtils.dp2px(activity, 10);
                vp_menu.setLayoutParams(vp_ll);
            }
        } else {
            LinearLayout.LayoutParams vp_ll = (LinearLayout.LayoutParams) vp_menu.getLayoutParams();
            vp_ll.topMargin = DensityUtils.dp2px(activity, 20);
            vp_menu.setLayoutParams(vp_ll);
        }

        vp_menu.setAdapter(new FragmentListStatePagerAdapter(getChildFragmentManager(), fragments));
        // Clearing first stops repeated calls from stacking indicator listeners on the pager.
        vp_menu.clearOnPageChangeListeners();
        vp_menu.addOnPageChangeListener(new RecommendIndicatorListener(this));

        // Starts with the first dot selected to match page 0, which the new adapter shows first.
        if (ll_index.getChildCount() > 0)
            ll_index.getChildAt(0).setSelected(true);
    }
}
