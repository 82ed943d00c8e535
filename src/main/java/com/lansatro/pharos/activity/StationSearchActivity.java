/*
 * Search screen for stations in which an EditText drives two views: a history list loaded from the
 * server and a tabbed result pager. Submitting through the right-hand title text, or tapping a
 * history entry, builds three StationSearchResultFragment tabs in the ViewPager2 under a
 * MagicIndicator strip. Clearing the text, by the clear icon or by deleting, switches back to
 * history and reloads it. Network calls run on the io scheduler and deliver on the main thread,
 * and they are dropped once the activity is destroyed; results go to StationSearchObserver and
 * StationSearchRemoveObserver.
 */
package com.lansatro.pharos.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.SearchHistoryAdapter;
import com.lansatro.pharos.adapter.ViewPagerFragmentAdapter;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.fragment.StationSearchResultFragment;
import com.lansatro.pharos.model.HotAndHistorySearchModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.KeyboardUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class StationSearchActivity extends BaseActivity implements TextWatcher, View.OnLayoutChangeListener {

    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rv_search_history)
    RecyclerView rv_search_history;
    SearchHistoryAdapter historyAdapter;

    /**
     * The same list object is handed to historyAdapter when it is built in setupListeners.
     */
    List<HotAndHistorySearchModel> historyList = new ArrayList<>();
    @BindView(R.id.ll_search_result)
    LinearLayout ll_search_result;
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.view_pager)
    ViewPager2 view_pager;
    String[] searchTabs;
    /**
     * Reused across searches; showSearchResult clears it before adding the new tabs, so fragments
     * from earlier searches are not kept.
     */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Kept so that setupIndicator can unregister the previous callback before it registers a new
     * one on each search.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_search);
        // The handler branches on the button's current label: with the label "搜索" it searches for
        // the trimmed input and ignores blank input; with any other label it returns to the
        // history list and reloads it.
        setRightText("搜索", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.equals(((TextView) v).getText().toString(), "搜索")) {
                    String search = et_search.getText().toString().trim();
                    if (TextUtils.isEmpty(search)) {
                        return;
                    }

                    showSearchResult(search);
                } else {
                    rv_search_history.setVisibility(View.VISIBLE);
                    ll_search_result.setVisibility(View.GONE);

                    loadSearchHistory();
                }
            }
        });

        // The history result is delivered later on the main thread, after onCreate returns, by
        // which time setupListeners has created and attached historyAdapter.
        loadSearchHistory();

        setupListeners();
    }

    private void showSearchResult(final String search) {
        // History is hidden and the result area shown before the tabs are rebuilt.
        rv_search_history.setVisibility(View.GONE);
        ll_search_result.setVisibility(View.VISIBLE);

        // Tab titles map to result types in the switch below: "驿站" gives type 1, "活动" gives type 2
        // and "素材" gives type 3, and each fragment receives the same query.
        searchTabs = new String[]{"驿站", "活动", "素材"};
        fragments.clear();


        for (final String title : searchTabs) {
            switch (title) {
                case "驿站":
                    fragments.add(StationSearchResultFragment.newInstance(1, search));
                    break;
                case "活动":
                    fragments.add(StationSearchResultFragment.newInstance(2, search));
                    break;
                case "素材":
                    fragments.add(StationSearchResultFragment.newInstance(3, search));
                    break;
            }
        }

        // The indicator and the page callback are rebuilt first; a new ViewPagerFragmentAdapter
        // then replaces the pager's previous pages with the three fragments just created.
        setupIndicator();
        view_pager.setAdapter(new ViewPagerFragmentAdapter(this, fragments));
    }

    /**
     * bindUntilEvent with DESTROY disposes the request if the activity is destroyed first, so no
     * result reaches StationSearchObserver after destruction.
     */
    private void loadSearchHistory() {
        RetrofitManager.getInstance().getApiCourseService().getSearchHistoryList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new StationSearchObserver(this));
    }

    private void setupIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(currentActivity);
        // Adjust mode lays the tabs out to fill the indicator width; 0.65f is the horizontal pivot
        // used when scrolling to a selected tab.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new StationSearchTitleAdapter(this));
        magic_indicator.setNavigator(commonNavigator);

        // Each search calls this method again, so the old callback is removed first; otherwise
        // every earlier StationSearchPageChangeListener would keep firing on page changes.
        if (pageChangeCallback != null) {
            view_pager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new StationSearchPageChangeListener(this);
        view_pager.registerOnPageChangeCallback(pageChangeCallback);

    }

    private void setupListeners() {
        et_search.addTextChangedListener(this);
        et_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right-hand drawable, which acts here as a
                // clear icon.
                Drawable drawable = et_search.getCompoundDrawables()[2];
                //如果右边没有图片，不再处理
                if (drawable == null) {
                    return false;
                }
                //如果不是抬起事件，不再处理
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // This is a hit test on the icon's area. With a width of 600, right padding of 20
                // and a 40 px icon, a release at any x greater than 540 clears the text. Clearing
                // fires onTextChanged with length 0, which brings back the history list.
                if (event.getX() > et_search.getWidth() - et_search.getPaddingRight() - drawable.getIntrinsicWidth()) {
                    et_search.setText("");
                }
                // Returns false in every case, so the EditText still handles the touch for focus
                // and cursor placement.
                return false;
            }

        });


        historyAdapter = new SearchHistoryAdapter(historyList);
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The keyboard is hidden and the entry's title is put into the field with the
                // cursor at its end. A non-empty title does not trigger the empty-text branch of
                // onTextChanged, so the result view stays.
                KeyboardUtils.hideKeyboard(currentActivity);
                et_search.setText(historyAdapter.getData().get(position).title);
                et_search.setSelection(historyAdapter.getData().get(position).title.length());

                rv_search_history.setVisibility(View.GONE);

                showSearchResult(historyAdapter.getData().get(position).title);
            }
        });

        historyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if (view.getId() == R.id.iv_del) {//删除单条历史搜索记录

                    ArrayMap<String, Object> map = new ArrayMap<>();
                    // The server identifies the entry by its id under the key sid. The clicked
                    // position is passed to StationSearchRemoveObserver along with the activity.
                    map.put("sid", historyAdapter.getData().get(position).id);

                    RetrofitManager.getInstance().getApiCourseService().delSearchHistory(map)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                            .subscribe(new StationSearchRemoveObserver(StationSearchActivity.this, position));
                }
            }
        });

        rv_search_history.setLayoutManager(new LinearLayoutManager(currentActivity));
        rv_search_history.setAdapter(historyAdapter);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only empty text matters here. Whenever the field becomes empty, by typing, by the clear
        // icon or by setText, the history view returns and a new history request is sent.
        if (s.length() == 0) {
            rv_search_history.setVisibility(View.VISIBLE);
            ll_search_result.setVisibility(View.GONE);

            loadSearchHistory();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

    }
}
