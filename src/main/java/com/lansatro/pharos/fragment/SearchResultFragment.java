/*
 * Shows one type of search result in a single paged list, with the type chosen by the type
 * argument. initView builds only the adapter for that type and wires its load-more hook to bump
 * pageNum and call loadSearchResult with the keyword field. loadSearchResult waits 100 ms and then
 * hands the keyword to KeywordSearchObserver.
 */
package com.lansatro.pharos.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.NewCourseHorizontalAdapter;
import com.lansatro.pharos.adapter.NewNewsAdapter;
import com.lansatro.pharos.adapter.NewRadioAdapter;
import com.lansatro.pharos.base.BaseFragment;
import com.lansatro.pharos.model.NewItemModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 搜索结果
 */
public class SearchResultFragment extends BaseFragment {

    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;

    List<NewItemModel> courseList = new ArrayList<>();
    List<NewItemModel> radioList = new ArrayList<>();
    List<NewItemModel> newsList = new ArrayList<>();

    /**
     * initView creates only the adapter for the chosen type, so the other two adapter fields stay
     * null.
     */
    NewCourseHorizontalAdapter courseAdapter;
    NewRadioAdapter radioAdapter;
    NewNewsAdapter newsAdapter;

    int type; //1为课程，2为电台，3为头条
    String keyword;

    @Override
    protected View createContentView() {
        return LayoutInflater.from(activity).inflate(R.layout.fragment_comment_list, null);
    }

    @Override
    protected void initView() {
        super.initView();
        // getArguments() must not be null, or this throws. A missing type key reads as 0, and any
        // value outside 1 to 3 leaves the RecyclerView without an adapter.
        type = getArguments().getInt("type");
        recycle_view.setLayoutManager(new LinearLayoutManager(activity));
        switch (type) {
            case 1:
                courseAdapter = new NewCourseHorizontalAdapter(courseList);
                courseAdapter.setOnLoadMoreListener(() -> {
                    pageNum++;
                    // Load-more passes the keyword field, whereas an outside caller passes its own
                    // keyword to loadSearchResult.
                    loadSearchResult(keyword);
                }, recycle_view);
                recycle_view.setAdapter(courseAdapter);
                break;
            case 2:
                radioAdapter = new NewRadioAdapter(radioList);
                radioAdapter.setOnLoadMoreListener(() -> {
                    pageNum++;
                    loadSearchResult(keyword);
                }, recycle_view);
                recycle_view.setAdapter(radioAdapter);
                break;
            case 3:
                newsAdapter = new NewNewsAdapter(newsList);
                newsAdapter.setOnLoadMoreListener(() -> {
                    pageNum++;
                    loadSearchResult(keyword);
                }, recycle_view);
                recycle_view.setAdapter(newsAdapter);
                break;
        }
    }

    /**
     * 获取搜索结果
     */
    public void loadSearchResult(String keyword){
        // The 100 ms timer delays the work, and KeywordSearchObserver receives the fragment and
        // keyword when it fires.
        Observable.timer(100L, TimeUnit.MILLISECONDS).compose(applySchedulers())
                .subscribe(new KeywordSearchObserver(this, keyword));
    }
}
