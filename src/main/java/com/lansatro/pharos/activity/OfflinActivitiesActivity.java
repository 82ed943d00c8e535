/*
 * Lists offline activities in a paged RecyclerView, filtered by a province and city picked from a
 * drop-down area popup. onCreate registers with EventBus, builds the popup over the allAreas list,
 * sets up the list and sends two requests: the area list to OfflineActivitiesObserver and the
 * first page of activities to OfflinActivitiesObserver. Both requests run on the IO scheduler,
 * deliver on the main thread and stop at DESTROY. Picking an area resets pageNum to 1 and reloads,
 * and reaching the end of the list adds 1 to pageNum and loads the next page.
 */
package com.lansatro.pharos.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.RxLifecycle;
import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.StationActiveAdapter;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.dialog.AllAreaPopwindow;
import com.lansatro.pharos.model.GetSearchActivitiesListModel;
import com.lansatro.pharos.model.GetallaAtivityAityModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.TaggedValue;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

//线下活动
public class OfflinActivitiesActivity extends BaseActivity {
    @BindView(R.id.rv_offlin_free)
    RecyclerView rvOfflinFree;
    @BindView(R.id.tv_allArea)
    TextView tv_allArea;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rb_allTime)
    RadioButton rbAllTime;
    @BindView(R.id.rb_popularity)
    RadioButton rbPopularity;
    @BindView(R.id.ll_container_offlin)
    LinearLayout llContainerOfflin;
    @BindView(R.id.rg_offlin)
    RadioGroup rgOfflin;
    @BindView(R.id.rb_allActivities)
    RadioButton rb_allActivities;
    private AllAreaPopwindow areaPopwindow;
    /**
     * Whether the area popup is showing; the tv_allArea tap and the popup's selection callback
     * both flip it together with the arrow icon and the selected state.
     */
    boolean areaExpanded;
    View emptyView;
    StationActiveAdapter adapter;
    /**
     * The same list object is handed to StationActiveAdapter in initRecyclerView.
     */
    List<GetSearchActivitiesListModel> searchActivities = new ArrayList<>();
    /**
     * The popup is built over this same list object, and taps on tv_allArea are ignored while it
     * is empty.
     */
    List<GetallaAtivityAityModel> allAreas = new ArrayList<>();

    /**
     * "0" is sent for both province and city until an area is picked.
     */
    private String province = "0";
    private String city = "0";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offlin_activities);
        EventBus.getDefault().register(this);
        emptyView = LayoutInflater.from(currentActivity).inflate(R.layout.layout_empty, null);
        TextView textView = emptyView.findViewById(R.id.tv_tip);
        textView.setText("暂无活动");
        setTitleText("所有活动");

        // Picking an area stores its province and city, shows its name, restarts paging at page 1
        // and collapses the popup the same way a second tap on tv_allArea does.
        areaPopwindow = new AllAreaPopwindow(currentActivity, allAreas, new AllAreaPopwindow.OnSelectedCallBack() {
            @Override
            public void onSelected(String provincial, String city, String areaName) {
                province = provincial;
                // The qualified this is needed because the parameter city hides the field of the
                // same name.
                OfflinActivitiesActivity.this.city = city;
                tv_allArea.setText(areaName);
                pageNum = 1;
                loadActivities();
                areaPopwindow.dismiss();
                areaExpanded = false;
                tv_allArea.setSelected(false);
                Drawable drawable = androidx.core.content.ContextCompat.getDrawable(currentActivity, R.mipmap.icon_offlin_noselector);
                // setCompoundDrawables draws the drawable at its bounds, so the bounds are set to
                // its minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_allArea.setCompoundDrawables(null, null, drawable, null);
            }
        });


        // The list and its loading state are set up before either request is sent.
        initRecyclerView();
        loadAllAreaCities();
        loadActivities();
    }

    /**
     * Requests one page using the current pageNum, pageSize, province and city. Callers set
     * pageNum before calling: 1 for a newly picked area, the previous value plus 1 for load-more.
     * Binding to DESTROY drops the reply if the screen closes first.
     */
    final void loadActivities() {

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("pageindex", pageNum);
        params.put("pagesize", pageSize);
        params.put("province", province);
        params.put("city", city);

        RetrofitManager.getInstance().getApiStageService().getSearchActivityList(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new OfflinActivitiesObserver(this));
    }

    /**
     * Fetches the area list for the popup; its reply goes to OfflineActivitiesObserver, spelled
     * differently from the page observer.
     */
    private void loadAllAreaCities() {
        RetrofitManager.getInstance().getApiStageService().getAllActivityCity()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new OfflineActivitiesObserver(this));
    }


    private void initRecyclerView() {
        // The loading state shows on fl_layout before the first page is requested.
        initStateLayout(R.id.fl_layout);
        stateLayout.showLoading();
        rvOfflinFree.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StationActiveAdapter(currentActivity, searchActivities, 1);
        rvOfflinFree.setAdapter(adapter);

        // Load-more moves pageNum forward before fetching, and the adapter is given rvOfflinFree
        // to watch for the end of the list.
        adapter.setOnLoadMoreListener(() -> {
            pageNum += 1;
            loadActivities();
        }, rvOfflinFree);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so EventBus no longer refers to the closed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(TaggedValue taggedValue) {
        switch (taggedValue.code) {
        }
    }


    @OnClick({R.id.tv_allArea})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.tv_allArea:
                // Taps do nothing until the area list has loaded, since the popup would have no
                // areas to show.
                if (allAreas.size() == 0) return;
                // Toggles the popup: the first tap shows it below tv_allArea with the selected
                // arrow, and the next tap dismisses it and restores the unselected arrow.
                if (!areaExpanded) {
                    Drawable drawable = androidx.core.content.ContextCompat.getDrawable(currentActivity, R.mipmap.icon_offlin_selector);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_allArea.setCompoundDrawables(null, null, drawable, null);
                    areaPopwindow.showAsDropDown(tv_allArea);
                    areaExpanded = true;
                    tv_allArea.setSelected(true);
                } else {
                    areaPopwindow.dismiss();
                    areaExpanded = false;
                    tv_allArea.setSelected(false);
                    Drawable drawable = androidx.core.content.ContextCompat.getDrawable(currentActivity, R.mipmap.icon_offlin_noselector);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_allArea.setCompoundDrawables(null, null, drawable, null);
                }
                break;
        }
    }
}
