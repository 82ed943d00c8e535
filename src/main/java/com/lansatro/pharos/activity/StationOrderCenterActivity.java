/*
 * Shows the order center for one activity: a header describing the activity, a horizontal row of
 * label names and a paged list of orders. onCreate sets up both lists and calls loadOrders.
 * loadOrders sends the "id" extra with pageNum and pageSize and hands the reply to
 * StationOrderCenterObserver. OrderAdapter renders each order row from the orders list it shares
 * with this class, and bindActivity fills the header from a GetSearchActivitiesListModel.
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.AddLableAdapter;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.model.ActivityOrderListModel;
import com.lansatro.pharos.model.GetSearchActivitiesListModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.view.SpanText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 站内活动报名的订单中心
 */
public class StationOrderCenterActivity extends BaseActivity {

    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_active_title)
    TextView tv_active_title;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.rv_lable)
    RecyclerView rv_lable;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_end)
    TextView tv_end;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_order_money)
    TextView tv_order_money;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    /**
     * Backing list of orderAdapter; the rows show whatever this list holds.
     */
    List<ActivityOrderListModel.Orderlist> orders = new ArrayList<>();
    OrderAdapter orderAdapter;
    /**
     * Label names shown by rv_lable; bindActivity appends to this list.
     */
    private List<String> labels = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_order_center);
        setTitleText("订单中心");

        adjustStatusBarPlaceholder();
        // view_please_holder and adjustStatusBarPlaceholder are inherited from BaseActivity; here
        // the placeholder is made visible.
        view_please_holder.setVisibility(View.VISIBLE);
        orderAdapter = new OrderAdapter(orders);
        recycler_view.setLayoutManager(new LinearLayoutManager(currentActivity));
        recycler_view.setAdapter(orderAdapter);
        view_line.setVisibility(View.GONE);
        // A separate horizontal manager for the label row, while the order list scrolls
        // vertically.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(currentActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_lable.setLayoutManager(linearLayoutManager);
        // The label adapter starts over the empty labels list until bindActivity supplies names.
        AddLableAdapter lableAdapter = new AddLableAdapter(labels);
        rv_lable.setAdapter(lableAdapter);
        loadOrders();
    }

    /**
     * 订单中心的列表
     */
    private void loadOrders() {

        ArrayMap map = new ArrayMap();
        // The id is read from the Intent on each call, so createIntent's "id" key must match it.
        map.put("id", getIntent().getStringExtra("id"));
        map.put("pageindex", pageNum);
        map.put("pagesize", pageSize);
        RetrofitManager.getInstance().getApiStageService().activityOrderList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .subscribe(new StationOrderCenterObserver(this));
    }

    class OrderAdapter extends BaseQuickAdapter<ActivityOrderListModel.Orderlist, BaseViewHolder> {

        public OrderAdapter(@Nullable List<ActivityOrderListModel.Orderlist> data) {
            super(R.layout.item_station_order_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ActivityOrderListModel.Orderlist item) {
            // "" + item.money turns the amount into text for the price view.
            helper.setText(R.id.tv_date, item.addtime)
                    .setText(R.id.tv_user_name, item.realname)
                    .setText(R.id.tv_mobile, item.mobile)
                    .setText(R.id.tv_price, "" + item.money);
        }
    }

    public static Intent createIntent(Context context, String id) {
        return new Intent(context, StationOrderCenterActivity.class)
                .putExtra("id", id);
    }

    void bindActivity(GetSearchActivitiesListModel info) {
        tv_active_title.setText(info.title);
        tv_address.setText(info.address);
        tv_date.setText(info.starttime);
        ImageLoadUtils.loadRoundedImage(currentActivity, iv_img, info.userphoto, DensityUtils.dp2px(currentActivity, 8));
        // paytype "1" shows 免费. Any other value, including null, shows the money after ￥, so money
        // 30 gives ￥30.
        tv_price.setText(TextUtils.equals(info.paytype, "1") ? "免费" : "￥" + info.money);
        // tv_number shows both counts on one line, each part followed by its own colour call. For
        // example, buycount 5 and surplus 15 give 已报名:5   剩余名额：15.
        SpanText.Builder builder = SpanText.create("");
        builder.append("已报名:" + info.buycount);
        builder.setForegroundColor(ContextCompat.getColor(currentActivity, R.color.grey_1));
        builder.append("   剩余名额：" + info.surplus);
        builder.setForegroundColor(ContextCompat.getColor(currentActivity, R.color.red_7));
        builder.into(tv_number);
        // signslist must be non-null; each entry's name is appended to labels.
        for (int i = 0; i < info.signslist.size(); i++) {
            labels.add(info.signslist.get(i).name);
        }
        // A new adapter is set so the row redraws with the names just added.
        AddLableAdapter lableAdapter = new AddLableAdapter(labels);
        rv_lable.setAdapter(lableAdapter);
    }
}
