/*
 * Shows a paged list of live rooms. initView sets the title, shows the state layout's loading
 * view, starts the loading animation and wires pull-to-refresh and load-more. Refresh and
 * load-more set or advance the inherited pageNum and call loadData, which requests that page and
 * passes the response to LiveListObserver until the fragment is destroyed. roomList is the
 * adapter's backing list. Tapping a row opens that room's detail screen, and locked rooms first
 * pass a login check.
 */
package com.lansatro.pharos.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.LiveDetailActivity;
import com.lansatro.pharos.base.BaseFragment;
import com.lansatro.pharos.model.LiveRoomModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.UserSession;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LiveListFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srl_refresh;
    @BindView(R.id.iv_loading)
    ImageView iv_loading;
    /**
     * Taken from iv_loading's background in initView and started there.
     */
    AnimationDrawable loadingAnimation;
    LiveRoomAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so it is the rows the adapter displays.
     */
    List<LiveRoomModel> roomList = new ArrayList<>();
    /**
     * Kept so initStateLayout can find srl_refresh inside the inflated root.
     */
    View rootView2;

    @Override
    protected View createContentView() {
        rootView2 = LayoutInflater.from(activity).inflate(R.layout.fragment_live_list, null);
        return rootView2;
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Request parameters: type is fixed at 0, pageindex is the current pageNum, and pagesize
        // is the inherited page size.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("type", 0);
        map.put("pageindex", pageNum);
        map.put("pagesize", pageSize);
        RetrofitManager.getInstance().getApiLiveService().getRoomList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), FragmentEvent.DESTROY))
                .subscribe(new LiveListObserver(this));
    }

    @Override
    protected void initView() {
        super.initView();

        setTitleText("直播");
        iv_left_icon.setVisibility(View.GONE);
        view_please_holder.setVisibility(View.VISIBLE);

        // The state layout is built around srl_refresh and starts in its loading state.
        initStateLayout(rootView2, R.id.srl_refresh);
        stateLayout.showLoading();

        // The cast requires iv_loading's background to be an AnimationDrawable; any other drawable
        // throws ClassCastException here.
        loadingAnimation = (AnimationDrawable) iv_loading.getBackground();
        loadingAnimation.start();

        // Refresh always restarts from page 1.
        srl_refresh.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            pageNum = 1;
            loadData();
        });

        adapter = new LiveRoomAdapter(roomList);
        // pageNum is raised before the request, so after page 1 reaching the end of the list asks
        // for page 2.
        adapter.setOnLoadMoreListener(() -> {
            pageNum++;
            loadData();
        }, recycler_view);

        recycler_view.setLayoutManager(new LinearLayoutManager(activity));
        recycler_view.setAdapter(adapter);
    }

    /**
     * Binds each LiveRoomModel to item_live_list and routes taps to LiveDetailActivity by room id.
     */
    class LiveRoomAdapter extends BaseQuickAdapter<LiveRoomModel, BaseViewHolder> {

        public LiveRoomAdapter(@Nullable List<LiveRoomModel> data) {
            super(R.layout.item_live_list, data);

            // data and getData() are both read here; because roomList is non-null they are the
            // same list, so position indexes the same room.
            setOnItemClickListener((adapter, view, position) -> {
                // Locked rooms open only after the login check passes
                if (data.get(position).type == 2) {
                    // When requireLogin returns false, the tap starts nothing here.
                    if (UserSession.getInstance().requireLogin())
                        startActivity(LiveDetailActivity.newIntent(activity,
                                getData().get(position).id));
                } else {
                    startActivity(LiveDetailActivity.newIntent(activity,
                            getData().get(position).id));
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, LiveRoomModel item) {
            // Cover image with corners rounded by 8 dp, converted to pixels.
            ImageLoadUtils.loadRoundedImage(activity, helper.getView(R.id.iv_img), item.warmimg,
                    DensityUtils.dp2px(mContext, 8.0F));
            helper.setText(R.id.tv_title, item.title)
                    .setText(R.id.tv_date, "直播时间：" + item.estimatedstarttime);

            // The text and icon are cleared on every bind because row views are recycled; without
            // this, a reused row could keep a previous room's lock icon or price.
            TextView tv_status = helper.getView(R.id.tv_status);
            tv_status.setText("");
            tv_status.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            switch (item.type) {
                case 0:
                    tv_status.setText("免费");
                    break;
                case 1:
                    // For paid rooms, if appointmentstatus is true it shows the bought label, else
                    // "￥" plus money; a money of 9.9 gives "￥9.9".
                    tv_status.setText(item.appointmentstatus ? "已购买" : "￥" + item.money);
                    break;
                case 2:
                    // Locked rooms show only a lock icon on the left and no text.
                    tv_status.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_live_lock, 0, 0, 0);
                    break;
            }

            TextView tv_tag = helper.getView(R.id.tv_tag);
            // Status 0, 1 and 2 each get their own label and tag background; any other value sets
            // nothing, and the tag keeps whatever the reused view last showed.
            switch (item.status) {
                case 0:
                    tv_tag.setText("预约中");
                    tv_tag.setBackgroundResource(R.drawable.shape_text_tag_3);
                    break;
                case 1:
                    tv_tag.setText("直播中");
                    tv_tag.setBackgroundResource(R.drawable.shape_text_tag_2);
                    break;
                case 2:
                    tv_tag.setText("看回放");
                    tv_tag.setBackgroundResource(R.drawable.shape_text_tag_4);
                    break;
            }
        }
    }
}
