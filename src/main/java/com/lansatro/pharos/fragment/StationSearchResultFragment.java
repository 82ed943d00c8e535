/*
 * Shows keyword search results of one kind: type 1 searches stations, 2 activities and 3
 * materials. newInstance stores the type and keyword in the arguments. initView reads them back,
 * shows the loading state, and sets the layout manager and adapter for that kind. loadData sends
 * keyword, pageindex and pagesize to the matching service, returns results on the main thread, and
 * hands them to an observer built with this fragment. loadData relies on type and keyword set in
 * initView: before that, type is 0 and no request is made.
 */
package com.lansatro.pharos.fragment;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.StationActiveAdapter;
import com.lansatro.pharos.adapter.StationAdapter;
import com.lansatro.pharos.adapter.StationMaterialAdapter;
import com.lansatro.pharos.base.BaseFragment;
import com.lansatro.pharos.model.GetSearchActivitiesListModel;
import com.lansatro.pharos.model.GetSearchListModel;
import com.lansatro.pharos.model.GetSearchStageListModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;

import java.util.ArrayList;
import java.util.List;

public class StationSearchResultFragment extends BaseFragment {

    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;

    int type;
    private String keyword;
    /**
     * The keyword is stored under "input", which is the key initView reads back.
     */
    public static StationSearchResultFragment newInstance(int type, String keyword) {

        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("input", keyword);
        StationSearchResultFragment fragment = new StationSearchResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Kept so initView can pass the inflated root to initStateLayout.
     */
    private View rootView;

    @Override
    protected View createContentView() {
        rootView = LayoutInflater.from(activity).inflate(R.layout.fragment_comment_list, null);
        return rootView;
    }

    @Override
    protected void loadData() {
        // super.loadData runs on every call, including each load-more page.
        super.loadData();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("keyword", keyword);
        map.put("pageindex", pageNum);
        map.put("pagesize", pageSize);
        // Each type uses its own service method and observer. Any other type sends nothing.
        switch (type) {
            case 1:
                RetrofitManager.getInstance().getApiStageService().getSearchStageList(map).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), FragmentEvent.DESTROY)).subscribe(new StationSearchStageObserver(this));
                break;
            case 2:
                RetrofitManager.getInstance().getApiStageService().getSearchActivityList(map).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), FragmentEvent.DESTROY)).subscribe(new StationSearchActivitiesObserver(this));
                break;
            case 3:
                RetrofitManager.getInstance().getApiMomentsService().getSearchList(map).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), FragmentEvent.DESTROY)).subscribe(new StationSearchListObserver(this));
                break;
            default:
                break;
        }
    }

    StationAdapter stationAdapter;
    List<GetSearchStageListModel> stageList = new ArrayList<>();

    StationActiveAdapter activeAdapter;
    /**
     * Only created in initView when type is 2. For other types it stays null.
     */
    List<GetSearchActivitiesListModel> activeList;

    //materials
    StationMaterialAdapter materialAdapter;
    /**
     * Only created in initView when type is 3. For other types it stays null.
     */
    List<GetSearchListModel> materialList;

    View emptyView;

    @Override
    protected void initView() {
        super.initView();
        initStateLayout(rootView, R.id.recycle_view);
        // The loading state is shown before any request is sent.
        stateLayout.showLoading();

        emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_empty, null);
        ((TextView) emptyView.findViewById(R.id.tv_tip)).setText("暂无内容");

        type = getArguments().getInt("type");
        keyword = getArguments().getString("input");
        switch (type) {
            case 1:
                recycle_view.setLayoutManager(new LinearLayoutManager(activity));
                stationAdapter = new StationAdapter(stageList, 1);
                recycle_view.setAdapter(stationAdapter);
                // Only station results page on scroll: the listener raises pageNum and calls
                // loadData again. The activity and material adapters get no load-more listener.
                stationAdapter.setOnLoadMoreListener(() -> {
                    pageNum++;
                    loadData();
                }, recycle_view);
                break;
            case 2:
                recycle_view.setLayoutManager(new LinearLayoutManager(activity));
                activeList = new ArrayList<>();
                activeAdapter = new StationActiveAdapter(activity, activeList, 1);
                recycle_view.setAdapter(activeAdapter);
                break;
            case 3:
                recycle_view.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                materialList = new ArrayList<>();
                materialAdapter = new StationMaterialAdapter(materialList, 1);
                recycle_view.setAdapter(materialAdapter);
                break;
            default:
                break;
        }
    }

}
