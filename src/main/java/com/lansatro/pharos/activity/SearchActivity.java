/*
 * Runs a search screen made of a history list with a clear-all footer, a search field, and a
 * four-page result pager with a tab indicator. A keyword submitted from the keyboard's search key,
 * the cancel/search button or a tapped history row hides the history panel and is sent to all four
 * result fragments at once. History and hot searches are requested from the course service when
 * the view is built. Each request runs on the io scheduler, reports on the main thread and is
 * ended at activity DESTROY; companion observer classes take the results. initFragments must run
 * before any search, since performSearch dereferences the fragment fields it sets.
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.FragmentListStatePagerAdapter;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.fragment.SearchResultAllFragment;
import com.lansatro.pharos.fragment.SearchResultFragment;
import com.lansatro.pharos.model.HotAndHistorySearchModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.KeyboardUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.ll_search_history)
    LinearLayout ll_search_history;
    @BindView(R.id.ll_thin_course)
    LinearLayout ll_thin_course;
    @BindView(R.id.rv_search_history)
    RecyclerView rv_search_history;
    @BindView(R.id.vp_search_result)
    ViewPager vp_search_result;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;

    /**
     * Built in onCreate from the base activity's empty-state helper, before initView runs.
     */
    private View emptyView;

    /**
     * Titles follow the page order set in initFragments: the all-results page, then the type 1, 2
     * and 3 pages.
     */
    String[] tabTitles = new String[]{"综合", "课程", "电台", "头条"};
    /**
     * The history adapter is built on this very list object, so it renders whatever this list
     * holds.
     */
    List<HotAndHistorySearchModel> historyList = new ArrayList<>();
    List<HotAndHistorySearchModel> hotList = new ArrayList<>();
    List<Fragment> fragmentList = new ArrayList<>();
    SearchHistoryAdapter2 historyAdapter;
    SearchResultAllFragment allResultFragment;
    SearchResultFragment radioResultFragment;
    SearchResultFragment courseResultFragment;
    SearchResultFragment newsResultFragment;

    /**
     * Attached to the indicator in initFragments; selectTab drives it so the indicator follows
     * selections made from code.
     */
    FragmentContainerHelper navigatorHelper = new FragmentContainerHelper();

    /**
     * Hides the keyboard, reveals the indicator and result container, then starts all four
     * searches. The all-results page uses searchKeyword and the others use loadSearchResult. An
     * empty keyword is passed on as is.
     */
    private void performSearch(String keyword) {
        KeyboardUtils.hideKeyboard(currentActivity);
        magic_indicator.setVisibility(View.VISIBLE);
        ll_thin_course.setVisibility(View.VISIBLE);
        allResultFragment.searchKeyword(keyword);
        courseResultFragment.loadSearchResult(keyword);
        radioResultFragment.loadSearchResult(keyword);
        newsResultFragment.loadSearchResult(keyword);
    }

    /**
     * bindUntilEvent ends the stream when the activity reaches DESTROY, so no result is delivered
     * to a destroyed screen.
     */
    private void loadHotSearchList() {
        RetrofitManager.getInstance().getApiCourseService().getSearchHotList()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY)).subscribe(new HotSearchObserver(this));
    }

    /**
     * Package-visible, unlike loadHotSearchList, so other classes in this package can reload the
     * history.
     */
    final void loadSearchHistory() {
        RetrofitManager.getInstance().getApiCourseService().getSearchHistoryList()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY)).subscribe(new SearchHistoryListObserver(this));
    }

    /**
     * Order matters: the footer is added before the adapter is attached, and the fragments exist
     * before any listener can call performSearch. The network loads come last.
     */
    private void initView() {
        //历史搜索列表
        rv_search_history.setLayoutManager(new LinearLayoutManager(currentActivity));

        historyAdapter = new SearchHistoryAdapter2(historyList);

        // Inflated without a parent. Tapping it asks the service to delete all history, and
        // SearchClearObserver receives the reply.
        View view = LayoutInflater.from(currentActivity).inflate(R.layout.footer_del_history, null);
        view.setOnClickListener(v -> {
            RetrofitManager.getInstance().getApiCourseService().delAllSearchHistory()
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY)).subscribe(new SearchClearObserver(this));

        });

        historyAdapter.addFooterView(view);

        rv_search_history.setAdapter(historyAdapter);

        initFragments();

        // Only IME_ACTION_SEARCH starts a search. Returning true for every action consumes the
        // event, so the field never runs its default editor action.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ll_search_history.setVisibility(View.GONE);
                performSearch(v.getText().toString().trim());
            }
            return true;
        });

        et_search.addTextChangedListener(new SearchTextWatcher(this));

        // Both loads start after the adapter is attached, so a reply always has a list to fill.
        loadSearchHistory();
        loadHotSearchList();
    }

    /**
     * The order of adds fixes the pager positions: 0 all, 1 course, 2 radio, 3 headlines.
     * selectTab indexes use this order.
     */
    private void initFragments() {
        //综合
        allResultFragment = new SearchResultAllFragment();
        fragmentList.add(allResultFragment);

        //课程
        courseResultFragment = new SearchResultFragment();
        Bundle bundle1 = new Bundle();
        // The "type" argument is all that tells the three SearchResultFragment pages apart.
        bundle1.putInt("type", 1);
        courseResultFragment.setArguments(bundle1);
        fragmentList.add(courseResultFragment);
        radioResultFragment = new SearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        radioResultFragment.setArguments(bundle);
        fragmentList.add(radioResultFragment);
        newsResultFragment = new SearchResultFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("type", 3);
        newsResultFragment.setArguments(bundle3);
        fragmentList.add(newsResultFragment);


        // With four pages, a limit of 3 keeps every page alive from any position, so no result
        // page is torn down when the user switches tabs.
        vp_search_result.setOffscreenPageLimit(3);
        vp_search_result.setAdapter(new FragmentListStatePagerAdapter(getSupportFragmentManager(), fragmentList));

        CommonNavigator commonNavigator = new CommonNavigator(currentActivity);
        // Adjust mode spreads the four tabs across the full width. The pivot sets where a selected
        // tab settles when the bar scrolls.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        SearchIndicatorAdapter navigatorAdapter = new SearchIndicatorAdapter(this);
        commonNavigator.setAdapter(navigatorAdapter);

        magic_indicator.setNavigator(commonNavigator);
        // The ViewPagerHelper binding keeps the indicator in step with swipes; the helper
        // attachment covers selections made in selectTab.
        ViewPagerHelper.bind(magic_indicator, vp_search_result);
        navigatorHelper.attachMagicIndicator(magic_indicator);
    }

    private void hideSearchPanels() {
        ll_search_history.setVisibility(View.GONE);
        ll_thin_course.setVisibility(View.GONE);
    }

    /**
     * Package-visible wrapper, so classes in this package can hide both panels without reaching
     * the private method.
     */
    final void hideSearchPanel() {
        hideSearchPanels();
    }

    /**
     * Moves the indicator and the pager together, both animated. The index is 0 to 3, as set in
     * initFragments.
     */
    public void selectTab(int index) {
        navigatorHelper.handlePageSelected(index, true);
        vp_search_result.setCurrentItem(index, true);
    }

    @OnClick({R.id.iv_back, R.id.tv_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cancel:
                // The button's label decides what it does. When it reads the cancel text the
                // screen closes; any other label makes it search the field's trimmed text.
                if (TextUtils.equals(tv_cancel.getText().toString(), "取消"))
                    finish();
                else {
                    ll_search_history.setVisibility(View.GONE);
                    performSearch(et_search.getText().toString().trim());
                    KeyboardUtils.hideKeyboard(currentActivity);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        emptyView = createEmptyView("暂无结果，搜点别的看看～", R.mipmap.icon_empty_1);
        initView();
    }

    /**
     * Builds the launch intent, carrying otype as a string extra.
     */
    public static Intent newIntent(Context context, String otype) {
        return new Intent(context, SearchActivity.class)
                .putExtra("otype", otype);
    }

    /**
     * Renders one history row per model with item_search_history. The delete icon removes a single
     * entry on the server, and a row tap searches that entry's title.
     */
    class SearchHistoryAdapter2 extends BaseQuickAdapter<HotAndHistorySearchModel, BaseViewHolder> {
        final SearchActivity searchActivity = SearchActivity.this;

        public SearchHistoryAdapter2(@Nullable List<HotAndHistorySearchModel> data) {
            super(R.layout.item_search_history, data);

            // 添加 Item Child View 的点击事件
            setOnItemChildClickListener((adapter, view, position) -> {
                switch (view.getId()) {
                    case R.id.iv_del:
                        ArrayMap<String, Object> paramsDel = new ArrayMap<>();
                        // The entry's id is read from the list given to the constructor, at the
                        // tapped position.
                        paramsDel.put("sid", data.get(position).id);
                        RetrofitManager.getInstance().getApiCourseService().delSearchHistory(paramsDel)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY)).subscribe(new SearchHistoryObserver(this, position));

                        break;
                    default:
                        break;
                }
            });
            // 添加 Item View 点击事件
            setOnItemClickListener((adapter, view, position) -> {
                KeyboardUtils.hideKeyboard(currentActivity);
                et_search.setText(data.get(position).title);
                // Placing the selection at the title's length puts the cursor after the filled-in
                // text.
                et_search.setSelection(data.get(position).title.length());
                ll_search_history.setVisibility(View.GONE);
                performSearch(data.get(position).title);
            });
        }

        /**
         * Registering iv_del as a child click target is what makes the constructor's child click
         * listener fire for it.
         */
        @Override
        protected void convert(BaseViewHolder helper, HotAndHistorySearchModel item) {
            // 根据数据设置 Item 显示的内容
            helper.setText(R.id.tv_text, item.title);
            // 设置 Item 上 Child View 的事件监听
            helper.addOnClickListener(R.id.iv_del);
        }
    }
}
