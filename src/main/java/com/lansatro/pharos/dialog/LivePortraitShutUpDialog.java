/*
 * Lists the muted members of a live group and lets the user lift each mute. initView gives the
 * adapter a placeholder empty view and calls getData, which fetches the muted list for group_id,
 * swaps in a "no muted users" empty view and refills dataList in place. A row's cancel button asks
 * for confirmation, then sends a zero mute time; on success the id leaves shutUpListIdList, the
 * row leaves dataList and the count is redrawn.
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

/**
 * 直播间禁言用户列表弹窗
 */
public class LivePortraitShutUpDialog extends BaseDialog {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tv_live_shut_num)
    TextView tv_live_shut_num;

    ShutUpAdapter shutUpAdapter;
    List<LiveShutModel> dataList = new ArrayList<>();
    /**
     * Sent as "groupId" both when loading the list and when lifting a mute.
     */
    String group_id;
    /**
     * Kept by reference from the caller, so ids removed here are removed from the caller's list
     * too; ids are stored as strings.
     */
    List<String> shutUpListIdList;

    public LivePortraitShutUpDialog(@NonNull Context context, String group_id, List<String> shutUpListIdList) {
        super(context);
        this.group_id = group_id;
        this.shutUpListIdList = shutUpListIdList;
    }

    private void getData(){
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("groupId", group_id);

        // The error handler is empty, so a failed load leaves the placeholder empty view and an
        // unchanged count.
        RetrofitManager.getInstance().getApiLiveService().getShuttedUinList(params).compose(io_main()).subscribe(model -> {
            // A new empty view is built on each successful load and replaces the placeholder set
            // in initView.
            View view_empty = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_small, null);
            ImageView iv_img = (ImageView)view_empty.findViewById(R.id.iv_img);
            TextView tv_tip = (TextView)view_empty.findViewById(R.id.tv_tip);
            iv_img.setImageResource(R.mipmap.icon_dialog_empty);
            tv_tip.setText("当前没有禁言用户");
            shutUpAdapter.setEmptyView(view_empty);

            dataList.clear();
            dataList.addAll(model.data);
            shutUpAdapter.notifyDataSetChanged();

            // With two muted users the header reads "当前禁言人数：2".
            tv_live_shut_num.setText("当前禁言人数：" + dataList.size());
        }, throwable -> {
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_live_portrait_shut_up;
    }

    @Override
    protected void initView(View view) {

        shutUpAdapter = new ShutUpAdapter(dataList);
        // Placeholder shown until getData's response replaces it.
        shutUpAdapter. setEmptyView(getLayoutInflater().inflate(R.layout.dialog_empty_small, null));
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_view.setAdapter(shutUpAdapter);

        getData();
    }

    @OnClick({R.id.view_dismiss})
    public void onClick(View view){

        switch (view.getId()){
            case R.id.view_dismiss:
                dismiss();

                break;
        }
    }

    class ShutUpAdapter extends BaseQuickAdapter<LiveShutModel, BaseViewHolder> {

        public ShutUpAdapter(@Nullable List<LiveShutModel> data) {
            super(R.layout.item_shut_up, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LiveShutModel item) {
            helper.setText(R.id.tv_name, item.name);
            ImageLoadUtils.loadImage((ImageView)helper.getView(R.id.iv_avatar), item.photo);

            // Reattached on each bind because rows are recycled; it captures this row's item.
            helper.getView(R.id.tv_cancel_shut_up).setOnClickListener(v -> {
                ArrayMap params = new ArrayMap();
                params.put("groupId", group_id);
                params.put("userId", item.id);
                // A muteTime of 0 is what this unmute request sends.
                params.put("muteTime", 0);

                // The request is sent only on the right button ("确定"); the left button does
                // nothing.
                DialogUtil.showTwoButtonDialog(mContext, "确定要将“" + item.name + "”解除禁言吗？", "取消", "确定", new DialogUtil.TwoButtonListener() {
                    @Override
                    public void onRightClick() {
                        RetrofitManager.getInstance().getApiLiveService().setGroupMemberMuteTime(params).compose(io_main()).subscribe(model -> {
                            // Ids are compared as strings, so item id 1001 matches the entry
                            // "1001".
                            if (shutUpListIdList.contains(String.valueOf(item.id)))
                                shutUpListIdList.remove(String.valueOf(item.id));

                            // The row is removed by its item, not by position, because earlier
                            // removals shift the rows.
                            dataList.remove(item);

                            // Count is redrawn from dataList after removal; when it reaches 0 the
                            // empty view set by getData is shown.
                            tv_live_shut_num.setText("当前禁言人数：" + dataList.size());
                            notifyDataSetChanged();
                        }, throwable -> {
                        });
                    }

                    @Override
                    public void onLeftClick() {

                    }
                });
            });
        }
    }
}
