/*
 * Shows a paged list of recommended courses for a class id and a type taken from the fragment
 * arguments. initView reads the arguments and sets up the adapter with a load-more listener that
 * raises pageNum and calls loadData again. loadData sends classid, type, pageIndex and pageSize,
 * and HomeMoreCourseObserver handles the response. classId and courseType stay 0 until initView
 * runs, so a load made before initView would send zeros.
 */
package com.lansatro.pharos.fragment;

import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.NewClassPageType6Adapter;
import com.lansatro.pharos.base.BaseFragment;
import com.lansatro.pharos.model.NewItemModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.view.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class HomeMoreCourseFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    NewClassPageType6Adapter courseAdapter;

    /**
     * Passed to the adapter when it is built, so the adapter shows whatever this list holds.
     */
    List<NewItemModel> courseItems = new ArrayList<>();
    long classId, courseType;

    @Override
    protected View createContentView() {
        return LayoutInflater.from(activity).inflate(R.layout.fragment_home_more_course, null);
    }

    @Override
    protected void loadData() {
        // pageNum and pageSize come from BaseFragment, so each load-more step requests the next
        // page index.
        super.loadData();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("classid", classId);
        params.put("type", courseType);
        params.put("pageIndex", pageNum);
        params.put("pageSize", pageSize);
        RetrofitManager.getInstance().getApiHomePageService().getRecommendList(params)
                .compose(applySchedulers())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), FragmentEvent.DESTROY))
                .subscribe(new HomeMoreCourseObserver(this));
    }

    @Override
    protected void initView() {
        super.initView();
        // The arguments must carry the classid and type longs; a missing key reads as 0.
        classId = getArguments().getLong("classid");
        courseType = getArguments().getLong("type");
        recycler_view.setLayoutManager(new LinearLayoutManager(activity));
        courseAdapter = new NewClassPageType6Adapter(courseItems);
        courseAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Each time the list reaches its end, pageNum goes up by one before the request, so pages
        // 1, 2 and 3 are asked for in turn.
        courseAdapter.setOnLoadMoreListener(() -> {
            pageNum += 1;
            loadData();
        }, recycler_view);
        recycler_view.setAdapter(courseAdapter);
    }
}
