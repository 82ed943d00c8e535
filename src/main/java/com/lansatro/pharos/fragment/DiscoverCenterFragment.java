/*
 * Lists the news articles of one class in a paged RecyclerView and opens a tapped article in
 * WebActivity. loadData asks the article service for the page in pageNum, with the class taken
 * from the "type" argument, and hands the response to DiscoverNewsObserver. The load-more listener
 * advances pageNum and calls loadData again. Each tap also sends a separate request that records
 * one view of that article.
 */
package com.lansatro.pharos.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.WebActivity;
import com.lansatro.pharos.adapter.NewCenterAdapter;
import com.lansatro.pharos.base.BaseFragment;
import com.lansatro.pharos.model.NewsCenterModel;
import com.lansatro.pharos.net.Contens;
import com.lansatro.pharos.net.retrofit.RetrofitManager;

import java.util.ArrayList;
import java.util.List;

//发现-资讯
public class DiscoverCenterFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    NewCenterAdapter adapter;
    /**
     * Backing list for the adapter; item clicks index into it by position, so it must match what
     * the adapter shows.
     */
    List<NewsCenterModel> newsList = new ArrayList<>();
    View emptyView;

    @Override
    protected View createContentView() {
        return LayoutInflater.from(activity).inflate(R.layout.fragment_discover_center, null);
    }

    @Override
    protected void loadData() {
        super.loadData();

        ArrayMap<String, Object> map = new ArrayMap<>();
        // classid comes from the "type" int argument; a missing key gives 0.
        map.put("classid", getArguments().getInt("type"));
        map.put("pageindex", pageNum);
        map.put("pagesize", pageSize);
        RetrofitManager.getInstance()
                .getApiArticleService()
                .getArticleList(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), FragmentEvent.DESTROY))
                .subscribe(new DiscoverNewsObserver(this));
    }

    @Override
    protected void initView() {
        super.initView();

        recycler_view.setLayoutManager(new LinearLayoutManager(activity));

        adapter = new NewCenterAdapter(newsList);
        // Scrolling to the end asks for the next page by raising pageNum before reloading.
        adapter.setOnLoadMoreListener(() -> {
            pageNum += 1;
            loadData();
        }, recycler_view);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // The page URL is courseurl from the base info plus the article id, e.g. id 42 gives
            // courseurl + "?newsId=42". The preview image and the title go along as extras.
            startActivity(new Intent(activity, WebActivity.class)
                    .putExtra("url", Contens.getBaseInfo().courseurl + "?newsId=" + newsList.get(position).id)
                    .putExtra("imageUrl", newsList.get(position).preview)
                    .putExtra("newsTitle", newsList.get(position).title));

            // Recorded right after the page is launched, one request per tap.
            recordArticleView(newsList.get(position));

        });
        recycler_view.setAdapter(adapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent view, once per fragment instance, with its tip text set to
        // "暂无数据".
        emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_empty, null);
        TextView textView = emptyView.findViewById(R.id.tv_tip);
        textView.setText("暂无数据");
    }

    /*
     * 资讯浏览数+1
     * */
    private void recordArticleView(NewsCenterModel item) {
        // Only the article id is sent; the result goes to DiscoverCenterObserver, and the stream
        // ends when the fragment is destroyed.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("articleid", item.id);
        RetrofitManager.getInstance()
                .getApiArticleService()
                .addArticleViews(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), FragmentEvent.DESTROY))
                .subscribe(new DiscoverCenterObserver(this));
    }
}
