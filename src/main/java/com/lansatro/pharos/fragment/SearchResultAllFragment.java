/*
 * Shows the combined search result page as three stacked lists for courses, radio and headlines.
 * Each list has its own adapter and backing list, plus a header whose 全部 link switches the hosting
 * SearchActivity to the matching single-type tab. searchKeyword sends one request for a keyword
 * and hands the response to SearchResultObserver. That observer receives this fragment, so it can
 * reach the lists, adapters and ll_empty directly.
 */
package com.lansatro.pharos.fragment;

import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.SearchActivity;
import com.lansatro.pharos.adapter.NewCourseHorizontalAdapter;
import com.lansatro.pharos.adapter.NewNewsAdapter;
import com.lansatro.pharos.adapter.NewRadioAdapter;
import com.lansatro.pharos.base.BaseFragment;
import com.lansatro.pharos.model.NewItemModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果
 */
public class SearchResultAllFragment extends BaseFragment {

    @BindView(R.id.rv_course)
    RecyclerView rv_course;
    @BindView(R.id.rv_radio)
    RecyclerView rv_radio;
    @BindView(R.id.rv_news)
    RecyclerView rv_news;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    /**
     * Each list is passed to the matching adapter in initView.
     */
    List<NewItemModel> courseList = new ArrayList<>();
    List<NewItemModel> radioList = new ArrayList<>();
    List<NewItemModel> newsList = new ArrayList<>();

    NewCourseHorizontalAdapter courseAdapter;
    NewRadioAdapter radioAdapter;
    NewNewsAdapter newsAdapter;

    @Override
    protected View createContentView() {
        return LayoutInflater.from(activity).inflate(R.layout.fragment_search_result_all, null);
    }

    @Override
    protected void initView() {
        super.initView();
        rv_course.setLayoutManager(new LinearLayoutManager(activity));
        rv_radio.setLayoutManager(new LinearLayoutManager(activity));
        rv_news.setLayoutManager(new LinearLayoutManager(activity));
        
        courseAdapter = new NewCourseHorizontalAdapter(courseList);
        // All three headers are inflated from the same header_course_title layout. They differ
        // only in their title and tab index, and in that the course header hides view_holder.
        View courseHeader = LayoutInflater.from(activity).inflate(R.layout.header_course_title, null);
        ((TextView) courseHeader.findViewById(R.id.tv_title)).setText("课程");
        // Only the course header hides view_holder; the radio and news headers keep it visible.
        courseHeader.findViewById(R.id.view_holder).setVisibility(View.GONE);
        TextView tv_more = courseHeader.findViewById(R.id.tv_more);
        tv_more.setText("全部");
        // Tab indexes 1, 2 and 3 follow the type codes listed in SearchResultFragment (1 course, 2
        // radio, 3 headlines). The cast needs SearchActivity as the host; in any other activity a
        // click throws ClassCastException.
        tv_more.setOnClickListener(v -> ((SearchActivity)activity).selectTab(1));
        courseAdapter.addHeaderView(courseHeader);
        rv_course.setAdapter(courseAdapter);

        radioAdapter = new NewRadioAdapter(radioList);
        View radioHeader = LayoutInflater.from(activity).inflate(R.layout.header_course_title, null);
        ((TextView) radioHeader.findViewById(R.id.tv_title)).setText("电台");
        TextView tv_more2 = radioHeader.findViewById(R.id.tv_more);
        tv_more2.setText("全部");
        tv_more2.setOnClickListener(v -> ((SearchActivity)activity).selectTab(2));
        radioAdapter.addHeaderView(radioHeader);
        rv_radio.setAdapter(radioAdapter);

        newsAdapter = new NewNewsAdapter(newsList);
        View newsHeader = LayoutInflater.from(activity).inflate(R.layout.header_course_title, null);
        ((TextView) newsHeader.findViewById(R.id.tv_title)).setText("头条");
        TextView tv_more3 = newsHeader.findViewById(R.id.tv_more);
        tv_more3.setText("全部");
        tv_more3.setOnClickListener(v -> ((SearchActivity)activity).selectTab(3));
        newsAdapter.addHeaderView(newsHeader);
        rv_news.setAdapter(newsAdapter);
    }

    /**
     * 获取搜索结果
     */
    public void searchKeyword(String keyword){
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("keyword", keyword);
        // The keyword goes in a single map entry, with no paging. The subscription ends at
        // DESTROY, so a late result is not delivered to a destroyed fragment.
        RetrofitManager.getInstance().getApiHomePageService().search(arrayMap)
                .compose(applySchedulers())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY))
                .subscribe(new SearchResultObserver(this));
    }
}
