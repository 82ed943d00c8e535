/*
 * Shows the products of one live room in a dialog and routes taps to product, course, payment or
 * order screens. initView builds the adapter over the shared dataList, attaches it to the
 * RecyclerView and prepares an empty-state view, then calls initData. initData asks the live
 * service for the room's shop-window list and refills dataList in place. Because the adapter holds
 * the same list instance, a refill plus notifyDataSetChanged is enough to redraw the rows and the
 * count header.
 */
package com.lansatro.pharos.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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
import com.google.gson.Gson;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.NewClassDetailActivity;
import com.lansatro.pharos.activity.OrderListActivity;
import com.lansatro.pharos.activity.PayOrderActivity;
import com.lansatro.pharos.activity.WebActivity;
import com.lansatro.pharos.model.ShopWindowModel;
import com.lansatro.pharos.net.Contens;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.UserSession;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间商品列表弹窗
 */
public class LivePortraitShopDialog extends BaseDialog {

    /**
     * Filled by the view binding before initView runs, since initView dereferences it straight
     * away.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tv_shop_num)
    TextView tv_shop_num;

    /**
     * Inflated in initView but handed to the adapter only after the first successful load, so no
     * empty state shows while the request is pending or after it fails.
     */
    View layout_empty_small;
    ShopAdapter shopAdapter;
    /**
     * The adapter is built on this exact list, so it must be changed in place (clear/addAll) and
     * never reassigned, or the rows would stop following it.
     */
    List<ShopWindowModel> dataList = new ArrayList<>();

    /**
     * Sent to the server as the "roomid" parameter to choose whose shop window is loaded.
     */
    int roomId;

    public LivePortraitShopDialog(@NonNull Context context, int roomId) {
        super(context);
        this.roomId = roomId;
    }

    /**
     * Needs shopAdapter, layout_empty_small and tv_shop_num to exist already, which is why
     * initView calls it last.
     */
    private void initData(){

        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("roomid", roomId);

        // Only the success path updates anything; the error callback is empty, so on failure the
        // list and the count text stay as they were.
        RetrofitManager.getInstance().getApiLiveService().getShopWindowList(map).compose(io_main()).subscribe(new BaseObserver<GlobalListModel<ShopWindowModel>>() {
            @Override
            public void success(GlobalListModel<ShopWindowModel> model) {

                dataList.clear();
                dataList.addAll(model.data);

                // Attached here rather than in initView so the "暂无直播商品" placeholder appears only
                // once the server has actually answered with an empty list.
                shopAdapter.setEmptyView(layout_empty_small);
                shopAdapter.notifyDataSetChanged();

                // For three returned items the header reads "直播商品（3）".
                tv_shop_num.setText("直播商品（" + dataList.size() + "）");
            }

            @Override
            public void error(NetException.ResponseException e) {

            }

        });

    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_live_portrait_shop;
    }

    @Override
    protected void initView(View view) {

        shopAdapter = new ShopAdapter(dataList);
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_view.setAdapter(shopAdapter);

        // Inflated with no parent because the adapter, not this dialog, later places it inside the
        // list.
        layout_empty_small = LayoutInflater.from(mContext).inflate(R.layout.layout_empty_small, null);
        ImageView iv_img = (ImageView)layout_empty_small.findViewById(R.id.iv_img);
        TextView tv_tip = (TextView)layout_empty_small.findViewById(R.id.tv_tip);
        iv_img.setImageResource(R.mipmap.icon_empty_2);
        tv_tip.setText("暂无直播商品");

        initData();
    }

    /**
     * The tv_order and view_holder clicks both arrive here through the binding class.
     */
    @OnClick({R.id.tv_order, R.id.view_holder})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_order:
                // Order list opens only when requireLogin() returns true.
                if (UserSession.getInstance().requireLogin())
                    mContext.startActivity(new Intent(mContext, OrderListActivity.class));

                break;
            // Tapping the view_holder area closes the dialog.
            case R.id.view_holder:
                dismiss();

                break;
        }
    }

    /**
     * Renders one ShopWindowModel per row and sends taps to a web page or course screen depending
     * on commoditytype.
     */
    class ShopAdapter extends BaseQuickAdapter<ShopWindowModel, BaseViewHolder> {

        public ShopAdapter(@Nullable List<ShopWindowModel> data) {
            super(R.layout.item_live_shop, data);

            // data is the dialog's dataList, so position indexes the same list the rows are drawn
            // from.
            setOnItemClickListener((adapter, view, position) -> {
                // Type 1 opens the web page at livegoodsdetailurl + correlationid (correlationid
                // 42 appends "42"); any other value is treated as a course.
                if (data.get(position).commoditytype == 1){ //商品
                    mContext.startActivity(new Intent(mContext, WebActivity.class).putExtra("url", Contens.getBaseInfo().livegoodsdetailurl + data.get(position).correlationid));
                }else { //课程
                    mContext.startActivity(NewClassDetailActivity.createIntent(mContext, data.get(position).correlationid + ""));
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopWindowModel item) {
            TextView tv_last_price = helper.getView(R.id.tv_last_price);
            tv_last_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);//中划线

            // The 8dp corner radius is converted to pixels for the current screen density.
            ImageLoadUtils.loadRoundedImage(mContext, (ImageView)helper.getView(R.id.iv_img), item.img, DensityUtils.dp2px(mContext, 8.0F));
            // Both prices get a "￥" prefix; a price of 99 shows as "￥99".
            helper.setText(R.id.tv_title, item.name).setText(R.id.tv_price, "￥" + item.price).setText(R.id.tv_last_price, "￥" + item.scribingprice);


            // Rows are recycled, so the listener is set again on every bind so it captures the
            // item now shown.
            helper.getView(R.id.tv_buy).setOnClickListener(v -> {
                if (UserSession.getInstance().requireLogin()) {
                    if (item.commoditytype == 1){
                        mContext.startActivity(new Intent(mContext, WebActivity.class).putExtra("url", Contens.getBaseInfo().livegoodsdetailurl + item.correlationid));

                    }else { //课程

                        // Non-product items go to the payment screen with the whole
                        // ShopWindowModel serialized by Gson and the fixed value 5.
                        mContext.startActivity(PayOrderActivity.newLiveCourseIntent(mContext, 5, new Gson().toJson(item)));
                    }
                }
            });
        }
    }
}
