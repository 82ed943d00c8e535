/*
 * Shows the available coupons in a live room and lets the user claim or use each one. initView
 * attaches an adapter over dataList and calls getTicketData, which loads the coupons, refills
 * dataList and sets an empty-state view. Each row labels the coupon by coupontype and shows either
 * "立即领取" or "去使用" from isreceived. Claiming calls receiveCoupon and, on success, flips isreceived
 * so the row redraws as usable; using a claimed coupon runs the caller's CallBack and closes the
 * dialog.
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
import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.R;
import com.lansatro.pharos.model.CouponsModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.GlobalModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.net.retrofit.RetrofitManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间优惠券列表弹窗
 */
public class LivePortraitTicketDialog extends BaseDialog {

    /**
     * Filled by the view binding before initView dereferences it.
     */
    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;

    TicketAdapter ticketAdapter;
    /**
     * Shared with the adapter, so getTicketData refills it in place.
     */
    List<CouponsModel> dataList = new ArrayList<>();
    /**
     * Called without a null check when a claimed coupon is tapped, so the constructor must be
     * given a non-null CallBack.
     */
    CallBack callBack;

    public interface CallBack{
        void callBack();
    }

    public LivePortraitTicketDialog(@NonNull Context context, CallBack callBack) {
        super(context);
        this.callBack = callBack;
    }

    /**
     * Takes no parameters; the coupon service decides which coupons come back.
     */
    private void getTicketData() {

        RetrofitManager.getInstance().getApiCouponService().getCoupons().compose(io_main()).subscribe(new BaseObserver<GlobalListModel<CouponsModel>>() {
            @Override
            public void success(GlobalListModel<CouponsModel> model) {
                dataList.clear();
                dataList.addAll(model.data);

                // Built only on success, so a failed load shows neither rows nor the "暂无可用优惠券"
                // placeholder.
                View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_small, null);
                ImageView iv_img = (ImageView)emptyView.findViewById(R.id.iv_img);
                TextView tv_tip = (TextView)emptyView.findViewById(R.id.tv_tip);
                iv_img.setImageResource(R.mipmap.icon_empty_2);
                tv_tip.setText("暂无可用优惠券");

                ticketAdapter.setEmptyView(emptyView);
                // The adapter already holds dataList, so passing it again mainly serves to refresh
                // the rows.
                ticketAdapter.setNewData(dataList);
            }

            @Override
            public void error(NetException.ResponseException e) {

            }
        });
    }

    @Override
    protected void initView(View view) {
        ticketAdapter = new TicketAdapter(dataList);
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_view.setAdapter(ticketAdapter);

        getTicketData();
    }

    @OnClick({R.id.view_holder})
    public void onClick(View view){

        switch (view.getId()){
            case R.id.view_holder:
                dismiss();

                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_live_portrait_ticket;
    }

    class TicketAdapter extends BaseQuickAdapter<CouponsModel, BaseViewHolder> {

        public TicketAdapter(@Nullable List<CouponsModel> data) {
            super(R.layout.item_ticket, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CouponsModel item) {
            helper.setText(R.id.tv_ticket_name, item.name);

            TextView tv_ticket_type = helper.getView(R.id.tv_ticket_type);
            TextView tv_price = helper.getView(R.id.tv_price);
            TextView tv_opera = helper.getView(R.id.tv_opera);

            // Coupontype picks the label and the price text; a discount of 8.5 shows as "8.5折",
            // and any value other than 1, 2 or 3 sets neither text.
            switch (item.coupontype){
                case 1: //满减券
                    tv_ticket_type.setText("满减券");
                    tv_price.setText("￥" + item.subtractamount);
                    break;
                case 2: //折扣券
                    tv_ticket_type.setText("折扣券");
                    tv_price.setText(item.discount + "折");
                    break;
                case 3: //立减券
                    tv_ticket_type.setText("立减券");
                    tv_price.setText("￥" + item.reductionamount);
                    break;
            }

            // Selected state follows isreceived, and the label is read back from it: true gives
            // "去使用", false gives "立即领取".
            tv_opera.setSelected(item.isreceived);
            tv_opera.setText(tv_opera.isSelected() ? "去使用" : "立即领取");
            // Reattached on each bind so the lambda captures the item now shown in this recycled
            // row.
            tv_opera.setOnClickListener(v -> {
                if (item.isreceived){
                    // The caller is told before the dialog closes.
                    callBack.callBack();

                    dismiss();
                }else {

                    ArrayMap<String, Object> params = new ArrayMap<>();
                    // Only the coupon's id is sent to claim it.
                    params.put("id", item.id);

                    RetrofitManager.getInstance().getApiCouponService().receiveCoupon(params).compose(io_main()).subscribe(new BaseObserver<GlobalModel>() {
                        @Override
                        public void success(GlobalModel model) {
                            ToastUtils.show("领取成功");

                            // The model is changed in place so the rebind triggered next reads the
                            // new state.
                            item.isreceived = true;
                            // Position is read when the response arrives, so it points at where
                            // the row is at that moment.
                            notifyItemChanged(helper.getAdapterPosition());
                        }

                        @Override
                        public void error(NetException.ResponseException e) {

                        }
                    });
                }
            });
        }
    }
}
