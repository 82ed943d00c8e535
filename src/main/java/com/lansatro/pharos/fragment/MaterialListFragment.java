/*
 * Shows a paged list of material items in a two-column staggered grid, sorted by the "type"
 * argument. initView builds the adapter over materialList and requests the first page. After that,
 * each load-more callback advances pageNum and requests the next page. Each response is handed to
 * MaterialListObserver.
 */
package com.lansatro.pharos.fragment;

import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.StationMaterialAdapter;
import com.lansatro.pharos.base.BaseFragment;
import com.lansatro.pharos.model.GetSearchListModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MaterialListFragment extends BaseFragment {
    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;
    StationMaterialAdapter adapter;

    List<GetSearchListModel> materialList = new ArrayList<>();

    @Override
    protected View createContentView() {
        return LayoutInflater.from(activity).inflate(R.layout.fragment_comment_list, null);
    }

    @Override
    protected void initView() {
        super.initView();
        adapter = new StationMaterialAdapter(materialList, 1);
        // pageNum is advanced before fetching, so each load-more requests the page after the last
        // one asked for.
        adapter.setOnLoadMoreListener(() -> {
            pageNum++;
            getData();
        }, recycle_view);
        recycle_view.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recycle_view.setAdapter(adapter);
        // The first request goes out only after the adapter and layout manager are attached.
        getData();
    }

    private void getData() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("pageindex", pageNum);
        map.put("pagesize", pageSize);
        // Bundle.getInt yields 0 when the arguments lack "type", so the sort then falls back to 0.
        map.put("sort", getArguments().getInt("type"));
        RetrofitManager.getInstance().getApiMomentsService().getSearchList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), FragmentEvent.DESTROY))
                .subscribe(new MaterialListObserver(this));
    }
}
