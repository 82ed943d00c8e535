/*
 * Shows one status tab of a station's content, chosen by the "type" argument. Statuses 1 to 4 page
 * through an activity list in a linear layout. Status 5 pages through published moments in a
 * two-column staggered grid. Status 6 shows drafts stored locally under "material_edit", with no
 * network call. Requests run on the io scheduler, deliver on the main thread, stop at the
 * fragment's DESTROY event, and are handed to an observer built with this fragment. pageNum and
 * pageSize are inherited from BaseFragment.
 */
package com.lansatro.pharos.fragment;

import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.StationActiveAdapter;
import com.lansatro.pharos.adapter.StationMaterialAdapter;
import com.lansatro.pharos.base.BaseFragment;
import com.lansatro.pharos.model.GetSearchActivitiesListModel;
import com.lansatro.pharos.model.GetSearchListModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class StationListFragment extends BaseFragment {

    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;

    int type;//1审核中、2进行中、3已结束、4待发布

    private int userTypeDefault = 100;
    /**
     * When userType equals this value, the requests below send "0" as the user id instead of
     * stageManageId.
     */
    private int userTypeAgency = 101;
    int userType;

    /**
     * Only compared with 2, to set the last flag of StationActiveAdapter.
     */
    int parentType;

    String stageManageId;

    StationActiveAdapter activeAdapter;
    List<GetSearchActivitiesListModel> activeList = new ArrayList<>();

    //materials
    StationMaterialAdapter materialAdapter;
    List<GetSearchListModel> materialList = new ArrayList<>();

    @Override
    protected View createContentView() {
        return LayoutInflater.from(activity).inflate(R.layout.fragment_nest_list, null);
    }

    @Override
    protected void initView() {
        super.initView();
        type = getArguments().getInt("type");
        parentType=getArguments().getInt("parentType");
        userType = getArguments().getInt("userType");
        stageManageId = getArguments().getString("stagemanageid");

        switch (type) {
            case 1://审核中
            case 2://进行中
            case 3://已结束
            case 4://待发布
                activeAdapter = new StationActiveAdapter(activity, activeList, 1,parentType==2);
                // Load-more raises pageNum before fetching, so each scroll to the end requests the
                // next page.
                activeAdapter.setOnLoadMoreListener(() -> {
                    pageNum++;
                    getData();
                }, recycle_view);
                recycle_view.setLayoutManager(new LinearLayoutManager(activity));
                recycle_view.setAdapter(activeAdapter);
                // The first page is requested right after the adapter is attached.
                getData();
                break;
            case 5://已发布
                // The moments tab uses the same paging as statuses 1 to 4, but calls loadMoments.
                materialAdapter = new StationMaterialAdapter(materialList, 1);
                materialAdapter.setOnLoadMoreListener(() -> {
                    pageNum++;
                    loadMoments();
                }, recycle_view);
                recycle_view.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                recycle_view.setAdapter(materialAdapter);
                loadMoments();
                break;
            case 6://草稿箱
                // Drafts are stored as a JSON array of GetSearchListModel in SpUtils.
                List<GetSearchListModel> result = new Gson().fromJson(SpUtils.get("material_edit", "").toString(), new TypeToken<List<GetSearchListModel>>() {
                }.getType());
                // The null check lets a missing or unparsable store leave the drafts list empty.
                if (result != null) {
                    materialList.addAll(result);
                }
                // Drafts come from local storage, so no load-more listener is set and the empty
                // view is attached at once.
                materialAdapter = new StationMaterialAdapter(materialList, 1, true);
                materialAdapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_empty, null));
                recycle_view.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                recycle_view.setAdapter(materialAdapter);
                break;
            // Any other status leaves the list with no adapter.
            default:
        }
    }

    private void getData() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("status", type);
        map.put("pageindex", pageNum);
        map.put("pagesize", pageSize);
        // For example, an agency user (userType 101) sends stageuserid "0", while any other user
        // sends the stagemanageid argument.
        map.put("stageuserid", userType == userTypeAgency ? "0" : stageManageId);

        // The request stays bound until the fragment's DESTROY event, and results go to
        // StationActivityListObserver.
        RetrofitManager.getInstance().getApiStageService().activityList(map).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), FragmentEvent.DESTROY)).subscribe(new StationActivityListObserver(this));
    }

    private void loadMoments() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("pageindex", pageNum);
        map.put("pagesize", pageSize);
        // Moments are filtered by userid using the same agency rule as getData.
        map.put("userid", userType == userTypeAgency ? "0" : stageManageId);

        // Same thread and lifecycle binding as getData, but results are handed to
        // StationListObserver.
        RetrofitManager.getInstance().getApiMomentsService().momentsList(map).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), FragmentEvent.DESTROY)).subscribe(new StationListObserver(this));
    }
}
