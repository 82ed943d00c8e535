/*
 * Lists the user's coupons for one status in a RecyclerView. initView reads the "type" argument
 * into couponType and attaches CouponsAdapter over the coupons list. loadData then requests one
 * page with that status and pageNum/pageSize, and hands the response to MyCouponsObserver. The
 * adapter draws three item types from one shared layout: each sets the card's opacity and status
 * badge, then fills the coupon kind, amount, description and date range.
 */
package com.lansatro.pharos.fragment;

import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseFragment;
import com.lansatro.pharos.dialog.CouponsUseInformationDialog;
import com.lansatro.pharos.model.CouponsModel;
import com.lansatro.pharos.model.CouponsMultiItemModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.TimeFormatUtil;

import java.util.ArrayList;
import java.util.List;

//我的优惠券
public class MyCouponsListFragment extends BaseFragment {

    /**
     * Sent to the server as the "status" filter; read from the "type" argument in initView.
     */
    int couponType;
    CouponsAdapter couponsAdapter;
    List<CouponsMultiItemModel> coupons = new ArrayList<>();

    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;

    class CouponsAdapter extends BaseMultiItemQuickAdapter<CouponsMultiItemModel, BaseViewHolder> {

        public CouponsAdapter(@Nullable List<CouponsMultiItemModel> data) {
            super(data);
            // All three types share one layout; convert tells them apart only by opacity and
            // badge. Type 47 is fully opaque with no badge, 48 is dimmed with the already-used
            // icon, and 120 is dimmed with the overdue icon.
            addItemType(47, R.layout.item_coupons_already_used);
            addItemType(48, R.layout.item_coupons_already_used);
            addItemType(120, R.layout.item_coupons_already_used);
        }

        @Override
        protected void convert(BaseViewHolder helper, CouponsMultiItemModel item) {

            ConstraintLayout cl_layout = helper.getView(R.id.cl_layout);
            ImageView iv_coupons_status = helper.getView(R.id.iv_coupons_status);

            switch (item.getItemType()) {
                case 47:
                    cl_layout.setAlpha(1.0f);
                    iv_coupons_status.setVisibility(View.GONE);
                    break;
                case 48:
                    cl_layout.setAlpha(0.6f);
                    iv_coupons_status.setVisibility(View.VISIBLE);
                    iv_coupons_status.setImageResource(R.mipmap.icon_already_used);
                    break;
                case 120:
                    cl_layout.setAlpha(0.6f);
                    iv_coupons_status.setVisibility(View.VISIBLE);
                    iv_coupons_status.setImageResource(R.mipmap.icon_overdue);
                    break;
            }
            CouponsModel couponsModel = item.getCouponsModel();
            TextView tv_ticket_type = helper.getView(R.id.tv_ticket_type);
            TextView tv_price = helper.getView(R.id.tv_price);
            //优惠券类型: 1:满减券 2:折扣券 3:立减券
            switch (couponsModel.coupontype) {
                case 1: {
                    tv_ticket_type.setText("满减券");
                    tv_price.setText("￥" + couponsModel.subtractamount);
                }
                break;
                case 2: {
                    tv_ticket_type.setText("折扣券");
                    tv_price.setText(couponsModel.discount + "折");
                }
                break;
                case 3: {
                    tv_ticket_type.setText("立减券");
                    tv_price.setText("￥" + couponsModel.reductionamount);
                }
                break;
            }
            // starttime and endtime are each parsed, then reformatted with the pattern yyyy.MM.dd
            // and joined with a range separator.
            helper.setText(R.id.tv_desc, couponsModel.shortname).
                    setText(R.id.tv_date, TimeFormatUtil.formatDate(TimeFormatUtil.parseDate(couponsModel.starttime), "yyyy.MM.dd") + "至"
                            + TimeFormatUtil.formatDate(TimeFormatUtil.parseDate(couponsModel.endtime), "yyyy.MM.dd"));

            // The listener is set again on every bind, so the dialog always shows the model of the
            // item currently in that row.
            helper.getView(R.id.tv_use_information).setOnClickListener(v -> {
                new CouponsUseInformationDialog(activity, couponsModel).show();
            });
        }
    }

    @Override
    protected View createContentView() {
        // This layout must contain recycle_view, because the binding looks that view up as
        // required.
        View childView = LayoutInflater.from(activity).inflate(R.layout.fragment_comment_list, null);
        return childView;
    }

    @Override
    protected void loadData() {
        super.loadData();
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("status", couponType);
        arrayMap.put("pageindex", pageNum);
        arrayMap.put("pagesize", pageSize);
        // applySchedulers comes from the base class. bindUntilEvent ends the request's
        // subscription when the fragment reaches DESTROY, so the response is not delivered after
        // that.
        RetrofitManager.getInstance().getApiCouponService().getMyCoupons(arrayMap).
                compose(applySchedulers()).
                compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), FragmentEvent.DESTROY)).
                subscribe(new MyCouponsObserver(this));
    }

    @Override
    protected void initView() {
        super.initView();
        couponType = getArguments().getInt("type");
        couponsAdapter = new CouponsAdapter(coupons);
        recycle_view.setLayoutManager(new LinearLayoutManager(activity));
        recycle_view.setAdapter(couponsAdapter);
    }
}
