/*
 * Shows one paged list of the user's orders, its kind picked by the "type" argument read in
 * initView. initView builds the adapter for that type over its own list field and hooks load-more
 * to increment pageNum and call loadData again. loadData sends type 4 to the live service's
 * buy-record call and every other type to the user center's order list with a mapped ordertype.
 * Results arrive on the main thread at observers that hold this fragment until it is destroyed.
 * Each adapter opens a detail screen for the tapped row, except OrderListAdapter, which sets no
 * click listener.
 */
package com.lansatro.pharos.fragment;

import android.graphics.Bitmap;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.activity.LiveDetailActivity;
import com.lansatro.pharos.activity.LiveOrderDetailActivity;
import com.lansatro.pharos.activity.NewClassDetailActivity;
import com.lansatro.pharos.activity.StationActiveDetailActivity;
import com.lansatro.pharos.base.BaseFragment;
import com.lansatro.pharos.model.BuyLiveRecordModel;
import com.lansatro.pharos.model.OrderListModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.LogUtils;
import com.lansatro.pharos.utils.transformation.RoundedCornersTransformation;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends BaseFragment {

    @BindView(R.id.recycle_view)
    RecyclerView recycler_view;
    /**
     * Root view kept from createContentView. loadData needs it to set up the state layout, so
     * createContentView must run first.
     */
    private View rootView3;
    OrderListAdapter orderListAdapter;
    FamousTeacherAdapter courseOrderAdapter;
    FamousTeacherAdapter articleOrderAdapter;
    LiveOrderAdapter liveRecordAdapter;
    LiveShopOrderAdapter shopOrderAdapter;
    /**
     * Each adapter created in initView wraps one of these lists by reference.
     */
    List<OrderListModel> allOrders = new ArrayList<>();
    List<OrderListModel> courseOrders = new ArrayList<>();
    List<OrderListModel> shopOrders = new ArrayList<>();
    List<BuyLiveRecordModel> liveRecords = new ArrayList<>();
    List<OrderListModel> productOrders = new ArrayList<>();
    View emptyView;
    /**
     * Kind of order taken from the "type" argument, 0 when absent; 0 or any value outside 1 to 5
     * gets no adapter in initView.
     */
    int type;

    @Override
    protected void loadData() {
        // This runs again on every load-more call too, since those calls go through loadData.
        initStateLayout(rootView3, R.id.ll_container);

        // Type 4 calls a different service and skips stateLayout.showLoading().
        if (type == 4) {
            ArrayMap<String, Object> params = new ArrayMap<>();
            // pageNum and pageSize are inherited. Load-more increments pageNum before calling back
            // in, so after page N the next request asks for page N+1.
            params.put("pageindex", pageNum);
            params.put("pagesize", pageSize);
            // The request runs on an IO thread and results return on the main thread.
            // bindUntilEvent ends the stream at FragmentEvent.DESTROY, so BuyLiveRecordObserver
            // gets no results after the fragment is destroyed.
            RetrofitManager.getInstance().getApiLiveService()
                    .getBuyLiveRecord(params)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(com.trello.rxlifecycle2.RxLifecycle.bindUntilEvent(getLifecycleSubject(), FragmentEvent.DESTROY))
                    .subscribe(new BuyLiveRecordObserver(this));
        } else {
            // ordertype sent to the server. Types 1, 2, 3 and 5 map to the codes below, and
            // anything else, including 0, falls back to 194 like type 2.
            int courseType = 194;
            switch (type) {
                case 1:
                    courseType = 193;
                    break;
                case 2:
                    courseType = 194;
                    break;
                case 3:
                    courseType = 235;
                    break;
                case 5:
                    courseType = 215;
                    break;
            }

            stateLayout.showLoading();

            ArrayMap<String, Object> params = new ArrayMap<>();
            params.put("ordertype", courseType);
            params.put("pageindex", pageNum);
            params.put("pagesize", pageSize);
            // Same threading and lifecycle binding as the type 4 branch, with results going to
            // OrderListObserver.
            RetrofitManager.getInstance().getUserCenterService()
                    .getOrderList(params)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(com.trello.rxlifecycle2.RxLifecycle.bindUntilEvent(getLifecycleSubject(), FragmentEvent.DESTROY))
                    .subscribe(new OrderListObserver(this));
        }

    }

    @Override
    protected void initView() {
        super.initView();
        emptyView = createEmptyView("暂无数据", R.mipmap.icon_empty_6);
        // type is read here rather than in loadData, so initView must run before loadData chooses
        // its request branch.
        type = getArguments().getInt("type", 0);
        LogUtils.log("OrderListFragment", "initView:currType " + type);

        // Each case wires one adapter, and every load-more listener follows the same pattern:
        // increment pageNum, then call loadData.
        switch (type) {
            case 1:
                courseOrderAdapter = new FamousTeacherAdapter(courseOrders, 1);
                recycler_view.setLayoutManager(new LinearLayoutManager(activity));
                recycler_view.setAdapter(courseOrderAdapter);
                courseOrderAdapter.setOnLoadMoreListener(() -> {
                    pageNum++;
                    loadData();
                }, recycler_view);
                break;

            case 2:
                orderListAdapter = new OrderListAdapter(allOrders);
                recycler_view.setLayoutManager(new LinearLayoutManager(activity));
                recycler_view.setAdapter(orderListAdapter);
                orderListAdapter.setOnLoadMoreListener(() -> {
                    pageNum++;
                    loadData();
                }, recycler_view);
                break;

            case 3:
                shopOrderAdapter = new LiveShopOrderAdapter(shopOrders);
                recycler_view.setLayoutManager(new LinearLayoutManager(activity));
                recycler_view.setAdapter(shopOrderAdapter);
                shopOrderAdapter.setOnLoadMoreListener(() -> {
                    pageNum++;
                    loadData();
                }, recycler_view);
                break;

            case 4:
                liveRecordAdapter = new LiveOrderAdapter(liveRecords);
                recycler_view.setLayoutManager(new LinearLayoutManager(activity));
                recycler_view.setAdapter(liveRecordAdapter);
                liveRecordAdapter.setOnLoadMoreListener(() -> {
                    pageNum++;
                    loadData();
                }, recycler_view);
                break;
            case 5:
                articleOrderAdapter = new FamousTeacherAdapter(productOrders, 2);
                recycler_view.setLayoutManager(new LinearLayoutManager(activity));
                recycler_view.setAdapter(articleOrderAdapter);
                articleOrderAdapter.setOnLoadMoreListener(() -> {
                    pageNum++;
                    loadData();
                }, recycler_view);
                break;
        }
    }

    @Override
    protected View createContentView() {
        // Inflated without a parent and stored in rootView3 for loadData's state layout.
        rootView3 = View.inflate(activity, R.layout.fragment_comment_list, null);
        return rootView3;
    }

    /**
     * 商城订单
     */
    class LiveShopOrderAdapter extends BaseQuickAdapter<OrderListModel, BaseViewHolder> {

        public LiveShopOrderAdapter(@Nullable List<OrderListModel> datas) {
            super(R.layout.item_live_shop_order, datas);
            setOnItemClickListener((adapter, view, position) -> {
                // The tapped position indexes the list the adapter was built on, giving the order
                // id passed to LiveOrderDetailActivity.
                startActivity(LiveOrderDetailActivity.createIntent(activity, datas.get(position).id));
            });
        }

        @Override
        protected void convert(BaseViewHolder holder, OrderListModel data) {
            ImageView iv_img = holder.getView(R.id.iv_img);
            // The product image is rounded by 8dp converted to pixels for this device, and the
            // price gets a ￥ prefix.
            ImageLoadUtils.loadRoundedImage(mContext, iv_img, data.productimg, DensityUtils.dp2px(mContext, 8.0F));
            holder.setText(R.id.tv_title, data.productname)
                    .setText(R.id.tv_price, "￥" + data.money);
        }
    }

    /**
     * 直播订单
     */
    class LiveOrderAdapter extends BaseQuickAdapter<BuyLiveRecordModel, BaseViewHolder> {

        public LiveOrderAdapter(@Nullable List<BuyLiveRecordModel> datas) {
            super(R.layout.item_live_order, datas);
            setOnItemClickListener((adapter, view, position) -> {
                startActivity(LiveDetailActivity.newIntent(activity, datas.get(position).id));
            });
        }

        @Override
        protected void convert(BaseViewHolder holder, BuyLiveRecordModel data) {
            holder.setText(R.id.tv_title, data.title);
            ImageView icon = holder.getView(R.id.iv_img);
            ImageLoadUtils.loadRoundedImage(activity, icon, data.image, DensityUtils.dp2px(mContext, 8.0F));
            // content, addtime and money go into the text views as they are, with no prefix or
            // formatting.
            holder.setText(R.id.tv_desc, data.content)
                    .setText(R.id.tv_date, data.addtime)
                    .setText(R.id.tv_price, data.money);
        }
    }

    /**
     * 名家课程/活动
     */
    class FamousTeacherAdapter extends BaseQuickAdapter<OrderListModel, BaseViewHolder> {
        /**
         * positon picks the click target: 1 opens NewClassDetailActivity and 2 opens
         * StationActiveDetailActivity, both with productid turned into a String. Any other value
         * leaves rows without a click listener.
         */
        public FamousTeacherAdapter(@Nullable List<OrderListModel> lists, int positon) {
            super(R.layout.item_famous_teacher, lists);
            switch (positon) {
                case 1:
                    setOnItemClickListener((adapter, view, position) -> {
                        startActivity(NewClassDetailActivity.createIntent(activity, "" + lists.get(position).productid));
                    });
                    break;
                case 2:
                    setOnItemClickListener((adapter, view, position) -> {
                        startActivity(StationActiveDetailActivity.newIntent(activity, "" + lists.get(position).productid));
                    });
                    break;
            }

        }

        @Override
        protected void convert(BaseViewHolder holder, OrderListModel data) {
            // tv_buy_num shows the order's addtime, and money becomes text by string
            // concatenation.
            holder.setText(R.id.tv_title, data.productname)
                    .setText(R.id.tv_synopsis, data.remark)
                    .setText(R.id.tv_buy_num, data.addtime)
                    .setText(R.id.tv_price, data.money + "");
            //圆角
            RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(mContext, DensityUtils.dp2px(mContext, 8.0F));
            //指定需要进行圆角操作的边角
            roundedCornersTransformation.setRoundedCorners(true, true, true, true);
            RequestOptions bitmapRequestOptions = (RequestOptions) new RequestOptions().transform(roundedCornersTransformation);
            bitmapRequestOptions.placeholder(R.drawable.moren1);
            // Glide loads the image as a Bitmap with the 8dp rounded-corner transform on all four
            // corners, showing moren1 until the image arrives.
            com.bumptech.glide.RequestBuilder<Bitmap> requestBuilder = com.bumptech.glide.Glide.with(mContext).asBitmap();
            requestBuilder.load(data.productimg);
            requestBuilder.apply(bitmapRequestOptions).into((ImageView) holder.getView(R.id.img));
        }
    }

    /**
     * 订单列表
     */
    class OrderListAdapter extends BaseQuickAdapter<OrderListModel, BaseViewHolder> {

        public OrderListAdapter(@Nullable List<OrderListModel> data) {
            // Built without a click listener, so tapping a row in this list opens nothing.
            super(R.layout.item_order_list, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, OrderListModel data) {
            holder.setText(R.id.tv_title, data.productname)
                    .setText(R.id.tv_date, data.addtime)
                    .setText(R.id.tv_price, "" + data.money);
        }
    }
}
