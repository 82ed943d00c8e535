/*
 * Lists the current user's own live rooms in one of three modes, chosen by the "type" argument.
 * The same type value is sent to the server and picks both the screen a tap opens and which fields
 * a row shows. getData requests the current pageNum and passes the response to LiveMineObserver.
 * It runs from loadData and again on every onResume.
 */
package com.lansatro.pharos.fragment;

import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.LiveDetailActivity;
import com.lansatro.pharos.activity.LivePushDetailActivity;
import com.lansatro.pharos.activity.LivePushPortraitActivity;
import com.lansatro.pharos.base.BaseFragment;
import com.lansatro.pharos.model.MyLiveRoomModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.ImageLoadUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LiveMineListFragment extends BaseFragment {
    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;

    MyLiveRoomAdapter adapter;

    /**
     * These match the "type" argument values; as final fields with constant initialisers they are
     * constant expressions, which lets them serve as switch case labels below.
     */
    final int typePushPortrait = 0;
    final int typePushDetail = 1;
    final int typeWatch = 2;

    List<MyLiveRoomModel> roomList = new ArrayList<>();
    /**
     * Stays 0 until loadData reads the argument, so a request sent before then uses type 0.
     */
    int type = 0;

    @Override
    protected View createContentView() {
        // Reuses the comment-list layout, which must contain recycle_view for the binding to
        // succeed.
        return LayoutInflater.from(activity).inflate(R.layout.fragment_comment_list, null);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // getArguments() must be non-null; a missing "type" key reads as 0.
        type = getArguments().getInt("type");
        getData();
    }

    /**
     * Leaves pageNum unchanged and sends whatever page is current.
     */
    private void getData() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("type", type);
        map.put("pageindex", pageNum);
        map.put("pagesize", pageSize);
        RetrofitManager.getInstance().getApiLiveService().getMyLiveRoom(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), FragmentEvent.DESTROY))
                .subscribe(new LiveMineObserver(this));
    }

    @Override
    protected void initView() {
        super.initView();

        adapter = new MyLiveRoomAdapter(roomList);
        recycle_view.setLayoutManager(new LinearLayoutManager(activity));
        recycle_view.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches every time the fragment resumes, for example on returning from a screen opened
        // by a row tap.
        getData();
    }

    class MyLiveRoomAdapter extends BaseQuickAdapter<MyLiveRoomModel, BaseViewHolder> {

        public MyLiveRoomAdapter(@Nullable List<MyLiveRoomModel> data) {
            super(R.layout.item_live_mine, data);

            setOnItemClickListener((adapter, view, position) -> {
                // Picks the screen to open from the current mode; a type other than 0, 1 or 2
                // opens nothing.
                switch (type) {
                    case typePushPortrait:
                        startActivity(LivePushPortraitActivity.getStartIntent(activity, data.get(position).id));
                        break;
                    case typePushDetail:
                        startActivity(LivePushDetailActivity.createIntent(activity, data.get(position).id));
                        break;
                    case typeWatch:
                        // The watch mode passes false as an extra argument to the same factory
                        // that LiveListFragment calls with two arguments.
                        startActivity(LiveDetailActivity.newIntent(activity, data.get(position).id, false));
                        break;
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, MyLiveRoomModel item) {
            helper.setText(R.id.tv_title, item.title);

            // Portrait-push rows leave the first line empty and show the creation time second. The
            // other two modes show the time first and statusinfo second. For any other type, both
            // lines keep the reused view's old text.
            switch (type) {
                case typePushPortrait:
                    helper.setText(R.id.tv_desc_1, "");
                    helper.setText(R.id.tv_desc_2, item.createdtime);
                    break;
                case typePushDetail:
                case typeWatch:
                    helper.setText(R.id.tv_desc_1, item.createdtime);
                    helper.setText(R.id.tv_desc_2, item.statusinfo);
                    break;
            }
            ImageLoadUtils.loadRoundedImage(activity, helper.getView(R.id.iv_img), item.introimg,
                    DensityUtils.dp2px(mContext, 8.0F));
        }
    }
}
