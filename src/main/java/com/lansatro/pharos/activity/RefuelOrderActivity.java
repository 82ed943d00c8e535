/*
 * Shows the signed-in user's fuel orders in a RecyclerView and opens a detail screen when a row is
 * tapped. onCreate builds the adapter over the shared orders list and then calls loadOrders.
 * loadOrders requests one page for the session's mobile and user id and merges the results into
 * that list. The adapter reads the same list for both rendering and clicks, so every change must
 * be made to orders and followed by a notify call.
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.model.GetOrderLogListModel;
import com.lansatro.pharos.net.Constant;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.UserSession;

import java.util.ArrayList;
import java.util.List;

/*我的加油订单*/
public class RefuelOrderActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * Holds orders itself rather than a copy, so additions to orders show up once
     * notifyDataSetChanged runs.
     */
    private RefuelOrderAdapter adapter;
    List<GetOrderLogListModel.ResultBean> orders = new ArrayList<>();

    public static Intent createIntent(Context context) {
        return new Intent(context, RefuelOrderActivity.class);
    }

    /**
     * A response whose code is not 200 changes nothing, not even load-more state; only a thrown
     * error calls loadMoreFail.
     */
    private void loadOrders() {
        RetrofitManager.getBaseUrlInstance(Constant.TYBASEURL).getApiTYService()
                .getUserOrder(UserSession.getInstance().getMobile(), UserSession.getInstance().getUserId(), pageNum)
                .compose(applySchedulers())
                .subscribe(model -> {
                    if (model.code == 200) {
                        adapter.loadMoreComplete();
                        // On page 1 the list is cleared so that a reload replaces the old rows; on
                        // later pages the results are appended.
                        if (pageNum == 1)
                            orders.clear();

                        if (model.result != null) {
                            orders.addAll(model.result);
                            // fewer than a full page means there is nothing more to load
                            if (model.result.size() < 20)
                                adapter.loadMoreEnd();
                        }
                        // Set on each successful response; the adapter shows it only while the
                        // list is empty.
                        adapter.setEmptyView(createEmptyView("暂无订单", R.mipmap.icon_empty_1));
                        adapter.notifyDataSetChanged();
                    }
                }, throwable -> adapter.loadMoreFail());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refuel_order);
        setTitleText("我的订单");

        // The adapter must exist before loadOrders, because the response handler calls into it.
        adapter = new RefuelOrderAdapter(orders);
        recycler_view.setLayoutManager(new LinearLayoutManager(currentActivity));
        recycler_view.setAdapter(adapter);
        loadOrders();
    }

    class RefuelOrderAdapter extends BaseQuickAdapter<GetOrderLogListModel.ResultBean, BaseViewHolder>{

        public RefuelOrderAdapter(@Nullable List<GetOrderLogListModel.ResultBean> data) {
            super(R.layout.item_refuel_order_list, data);
            // data is the same list as orders, so the position indexes the order shown in that
            // row. The order is sent to the detail screen as a Gson JSON string.
            setOnItemClickListener((adapter, view, position) -> {
                startActivity(RefuelOrderDetailActivity.createIntent(currentActivity, new Gson().toJson(data.get(position))));
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, GetOrderLogListModel.ResultBean item) {
            // Values are joined with fixed text, so a litre of 30 shows as "30升" and an amountPay
            // of 250 as "实际付款￥250".
            helper.setText(R.id.tv_name, item.gasName)
                    .setText(R.id.tv_order_status, item.orderStatusName)
                    .setText(R.id.tv_unit, item.litre + "升")
                    .setText(R.id.tv_save_money, "优惠￥" + item.amountDiscounts)
                    .setText(R.id.tv_oil_numbre, item.oilNo)
                    .setText(R.id.tv_money, "实际付款￥" + item.amountPay)
                    .setText(R.id.tv_date, item.payTime);

        }
    }
}
