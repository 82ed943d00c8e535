/*
 * Shows the users muted in a group as a list, each row with a button to lift the mute. initView
 * builds the adapter over the shared dataList, attaches it to the bound RecyclerView, then calls
 * getData. getData asks the live service for the muted users of group_id and replaces dataList's
 * contents. Lifting a mute asks for confirmation and sends a mute time of 0 for that user. On
 * success the user is dropped from dataList and from shutUpListIdList, the list the caller passed
 * in.
 */
package com.lansatro.pharos.dialog;

import android.content.Context;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lansatro.pharos.R;
import com.lansatro.pharos.model.LiveShutModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.DialogUtil;
import com.lansatro.pharos.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveShutUpDialog extends BaseDialog {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * Backing list shared with the adapter. It is changed in place (cleared, refilled, items
     * removed) before each notify call, so it must stay the same instance the adapter was given.
     */
    List<LiveShutModel> dataList = new ArrayList<>();
    ShutUpAdapter shutUpAdapter;

    String group_id;
    /**
     * Ids of muted users as strings, passed in by the caller. Entries are removed from this same
     * list when a mute is lifted, so the caller's list changes too.
     */
    List<String> shutUpListIdList;

    public LiveShutUpDialog(@NonNull Context context, String group_id, List<String> shutUpListIdList) {
        super(context);
        this.group_id = group_id;
        this.shutUpListIdList = shutUpListIdList;
    }

    /**
     * Fetches the muted users of group_id, with results applied through io_main. Errors are
     * swallowed, so a failed request leaves the list and empty view as they were.
     */
    private void getData() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("groupId", group_id);
        RetrofitManager
                .getInstance()
                .getApiLiveService()
                .getShuttedUinList(params)
                .compose(io_main())
                .subscribe(data -> {
                    // The tip empty view replaces the placeholder only once a response arrives, so
                    // the "no muted users" tip shows only after a request has succeeded.
                    View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_small, null);
                    ImageView iv_img = emptyView.findViewById(R.id.iv_img);
                    TextView tv_tip = emptyView.findViewById(R.id.tv_tip);
                    iv_img.setImageResource(R.mipmap.icon_dialog_empty);
                    tv_tip.setText("当前没有禁言用户");
                    shutUpAdapter.setEmptyView(emptyView);
                    // Clearing and refilling, rather than assigning a new list, keeps the instance
                    // the adapter holds.
                    dataList.clear();
                    dataList.addAll(data.data);
                    shutUpAdapter.notifyDataSetChanged();
                }, throwable -> {
                });
    }

    @Override
    protected void initView(View view) {
        // The adapter wraps dataList, so later in-place changes show after notifyDataSetChanged.
        // The placeholder empty view stays until getData's response swaps it.
        shutUpAdapter = new ShutUpAdapter(dataList);
        shutUpAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.dialog_empty_small, null));
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_view.setAdapter(shutUpAdapter);
        // getData runs last because its success callback uses shutUpAdapter, which must already
        // exist.
        getData();
    }

    @OnClick(R.id.view_dismiss)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_dismiss:
                dismiss();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_live_shut_up;
    }

    class ShutUpAdapter extends BaseQuickAdapter<LiveShutModel, BaseViewHolder> {
        public ShutUpAdapter(@Nullable List<LiveShutModel> data) {
            super(R.layout.item_shut_up, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LiveShutModel item) {
            // The click listener is set again on every bind, so a recycled row always acts on the
            // item it currently shows.
            helper.setText(R.id.tv_name, item.name);
            ImageLoadUtils.loadImage((ImageView) helper.getView(R.id.iv_avatar), item.photo);
            helper.getView(R.id.tv_cancel_shut_up).setOnClickListener(view -> {
                // Params are built when the button is tapped, before the user confirms. A muteTime
                // of 0 is the value sent to lift the mute.
                ArrayMap<String, Object> params = new ArrayMap<>();
                params.put("groupId", group_id);
                params.put("userId", item.id);
                params.put("muteTime", 0);
                DialogUtil.showTwoButtonDialog(mContext, "确定要将“" + item.name + "”解除禁言吗？", "取消", "确定", new DialogUtil.TwoButtonListener() {
                    // Cancelling sends no request and leaves the list unchanged.
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        RetrofitManager
                                .getInstance()
                                .getApiLiveService()
                                .setGroupMemberMuteTime(params)
                                .compose(io_main())
                                .subscribe(data -> {
                                    // Stored ids are strings, so item.id goes through
                                    // String.valueOf before the lookup; an id of 42 matches the
                                    // entry "42".
                                    if (shutUpListIdList.contains(String.valueOf(item.id))) {
                                        shutUpListIdList.remove(String.valueOf(item.id));
                                    }
                                    // Removes the item this row was bound to.
                                    dataList.remove(item);
                                    // A full refresh, so once the last user is removed the adapter
                                    // falls back to its empty view.
                                    ShutUpAdapter.this.notifyDataSetChanged();
                                }, throwable -> {
                                });
                    }
                });
            });
        }
    }
}
