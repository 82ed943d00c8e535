/*
 * Lists stations page by page, filtered by a province and city chosen from an area popup. onCreate
 * builds the popup over areaList, sets up the list, then requests the areas and the first page;
 * StationListAreaObserver and StationListObserver receive the responses. Choosing an area stores
 * its codes, resets to page 1 and reloads, and the load-more listener advances pageNum for each
 * further page. areaPopupShowing records whether the popup is open, so the header tap can toggle
 * it along with its arrow icon.
 */
package com.lansatro.pharos.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.RxLifecycle;
import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.StationAdapter;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.dialog.AllAreaPopwindow;
import com.lansatro.pharos.model.GetSearchStageListModel;
import com.lansatro.pharos.model.GetallaAtivityAityModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有驿站
 */
public class StationListActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.iv_to_top)
    ImageView iv_to_top;

    @BindView(R.id.tv_allArea)
    TextView tv_allArea;

    @BindView(R.id.rb_allActivities)
    RadioButton rb_allActivities;

    /**
     * Created in onCreate over areaList before any areas arrive; the header tap shows it only once
     * areaList is non-empty.
     */
    private AllAreaPopwindow areaPopup;
    StationAdapter adapter;
    /**
     * Backing list handed to StationAdapter.
     */
    List<GetSearchStageListModel> stageList = new ArrayList<>();
    List<GetallaAtivityAityModel> areaList = new ArrayList<>();
    private List<String> areaNames = new ArrayList<>();
    View emptyView;
    boolean areaPopupShowing;
    /**
     * Sent as "province" and "city". Both start at "0" and change only in the popup callback.
     */
    private String provinceCode = "0";
    private String cityCode = "0";

    /**
     * Sends the page number, page size and both area codes; pageNum and pageSize come from the
     * base activity. The request runs on IO, delivers on the main thread and stops at DESTROY.
     */
    final void loadStageList() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("pageindex", pageNum);
        map.put("pagesize", pageSize);
        map.put("province", provinceCode);
        map.put("city", cityCode);
        RetrofitManager.getInstance().getApiStageService()
                .getSearchStageList(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new StationListObserver(this));
        //判断何时显示置顶按钮
        if (stageList.size() > 0) {
            iv_to_top.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests the area list once per onCreate and hands the result to its observer.
     */
    private void loadAreas() {
        RetrofitManager.getInstance().getApiStageService()
                .getAllActivityCity()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new StationListAreaObserver(this));
    }

    private void initRecyclerView() {
        initStateLayout(R.id.recycler_view);
        stateLayout.showLoading();
        // The second argument, 1, is passed to StationAdapter as is.
        adapter = new StationAdapter(stageList, 1);
        recycler_view.setLayoutManager(new LinearLayoutManager(currentActivity));
        recycler_view.setAdapter(adapter);
        // Inflated without a parent and given the tip text "暂无驿站".
        emptyView = LayoutInflater.from(currentActivity).inflate(R.layout.layout_empty, null);
        ((TextView) emptyView.findViewById(R.id.tv_tip)).setText("暂无驿站");
        // Each load-more event increments pageNum before loading, for example from 1 to 2, so the
        // next request asks for the following page with the same area codes.
        adapter.setOnLoadMoreListener(() -> {
            pageNum++;
            loadStageList();
        }, recycler_view);
    }

    @OnClick({R.id.iv_to_top, R.id.tv_allArea})
    public void onClick(View view) {
        if (isFastClick()) return;

        switch (view.getId()) {
            case R.id.iv_to_top:
                recycler_view.scrollToPosition(0);
                break;

            case R.id.tv_allArea:
                // Header taps do nothing until areas have loaded.
                if (areaList.size() != 0) {
                    if (!areaPopupShowing) {
                        // setCompoundDrawables uses the drawable's own bounds, so they are set to
                        // its minimum size first; the selector icon marks the open state.
                        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(currentActivity, R.mipmap.icon_offlin_selector);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tv_allArea.setCompoundDrawables(null, null, drawable, null);
                        areaPopup.showAsDropDown(tv_allArea);
                        areaPopupShowing = true;
                        tv_allArea.setSelected(true);
                    } else {
                        areaPopup.dismiss();
                        areaPopupShowing = false;
                        tv_allArea.setSelected(false);
                        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(currentActivity, R.mipmap.icon_offlin_noselector);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tv_allArea.setCompoundDrawables(null, null, drawable, null);
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_list);
        setTitleText("所有驿站");
        // The callback receives the codes and a display name. It restarts at page 1 so the new
        // filter does not continue the old page count, then closes the popup the same way a second
        // header tap does.
        areaPopup = new AllAreaPopwindow(currentActivity, areaList, (province, city, areaName) -> {
            provinceCode = province;
            cityCode = city;
            tv_allArea.setText(areaName);
            pageNum = 1;
            loadStageList();
            areaPopup.dismiss();
            areaPopupShowing = false;
            tv_allArea.setSelected(false);
            Drawable drawable = androidx.core.content.ContextCompat.getDrawable(currentActivity, R.mipmap.icon_offlin_noselector);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_allArea.setCompoundDrawables(null, null, drawable, null);
        });

        // initRecyclerView must run first because it creates the adapter and the state layout that
        // the loads use.
        initRecyclerView();
        loadAreas();
        loadStageList();
    }
}
