/*
 * Shows a paged, pull-to-refresh list of feed items for the class id passed in the "id" argument.
 * loadData requests the page in pageNum, stamped with the current time, and sends the result to
 * DynamicListObserver. Scrolling to the end advances pageNum, pulling down resets it to 1, and
 * both then call loadData.
 */
package com.lansatro.pharos.fragment;

import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.DynamicAdapter;
import com.lansatro.pharos.base.BaseFragment;
import com.lansatro.pharos.model.TouTiaoListModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;

import java.util.ArrayList;
import java.util.List;

//动态列表
public class DynamicListFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srl_refresh;

    DynamicAdapter adapter;
    List<TouTiaoListModel> items = new ArrayList<>();

    @Override
    protected View createContentView() {
        return LayoutInflater.from(activity).inflate(R.layout.fragment_dynamic_list, null);
    }

    @Override
    protected void loadData() {
        super.loadData();

        ArrayMap<String, Object> map = new ArrayMap<>();
        // The class id is read as a long; a missing "id" key gives 0.
        map.put("classid", getArguments().getLong("id"));
        // A new timestamp is taken for each request, so every page request carries its own time.
        map.put("timestamp", System.currentTimeMillis());
        map.put("pageindex", pageNum);
        map.put("pagesize", pageSize);
        RetrofitManager.getInstance()
                .getApiTouTiaoService()
                .getList(map)
                .compose(applySchedulers())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), FragmentEvent.DESTROY))
                .subscribe(new DynamicListObserver(this));

    }

    @Override
    protected void initView() {
        super.initView();

        adapter = new DynamicAdapter(activity, items);
        // Load-more raises pageNum by one before fetching, so each fetch asks for the page after
        // the last one.
        adapter.setOnLoadMoreListener(() -> {
            pageNum += 1;
            loadData();
        }, recycler_view);

        recycler_view.setLayoutManager(new LinearLayoutManager(activity));
        recycler_view.setAdapter(adapter);

        srl_refresh.e(false);
        // The cast gives the lambda OnRefreshListener as its target type. A refresh restarts
        // paging from page 1.
        srl_refresh.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) refreshLayout -> {
            pageNum = 1;
            loadData();
        });

    }
}
