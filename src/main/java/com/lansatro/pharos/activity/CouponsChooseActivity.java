/*
 * Lets the user pick one coupon. A single request to the coupon service, sent with empty params,
 * is handed to CouponsByProductObserver. Two CouponsAdapter instances share one class: one works
 * over usableCoupons in recycler_view_1 and the other over unusableCoupons in recycler_view_2.
 * Tapping a usable row makes it the only checked coupon in its list. The confirm button then finds
 * that coupon, posts it on the default EventBus wrapped in a TaggedValue with tag 7, and closes
 * the screen.
 */
package com.lansatro.pharos.activity;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.dialog.CouponsUseInformationDialog;
import com.lansatro.pharos.model.CouponsModel;
import com.lansatro.pharos.model.CouponsMultiItemModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.TaggedValue;
import com.lansatro.pharos.utils.TimeFormatUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CouponsChooseActivity extends BaseActivity {

    @BindView(R.id.tv_enable_use)
    TextView tv_enable_use;

    @BindView(R.id.tv_un_enable_use)
    TextView tv_un_enable_use;

    @BindView(R.id.recycler_view_1)
    RecyclerView recycler_view_1;

    @BindView(R.id.recycler_view_2)
    RecyclerView recycler_view_2;

    @BindView(R.id.tv_tip)
    TextView tv_tip;

    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    /**
     * Same adapter class for both lists; each instance differs only in the list it is given.
     */
    CouponsAdapter usableAdapter;
    CouponsAdapter unusableAdapter;

    /**
     * Only usableCoupons is scanned by the confirm button.
     */
    List<CouponsMultiItemModel> usableCoupons = new ArrayList<>();
    List<CouponsMultiItemModel> unusableCoupons = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupons_choose);
        setTitleText("优惠券");
        initRecyclerViews();
        loadCoupons();
    }

    private void initRecyclerViews() {
        recycler_view_1.setLayoutManager(new LinearLayoutManager(currentActivity));
        recycler_view_2.setLayoutManager(new LinearLayoutManager(currentActivity));
        // Each adapter is built over the activity's list itself, so the observer can fill these
        // lists for the adapters to show.
        usableAdapter = new CouponsAdapter(usableCoupons);
        unusableAdapter = new CouponsAdapter(unusableCoupons);
        recycler_view_1.setAdapter(usableAdapter);
        recycler_view_2.setAdapter(unusableAdapter);
        tv_tip.setText("暂无可用优惠券");
    }

    private void loadCoupons() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // Scheduling comes from BaseActivity's applySchedulers, and the request is bound to the
        // activity's lifecycle.
        RetrofitManager.getInstance().getApiCouponService().getMyCouponsByProductId(params)
                .compose(this.applySchedulers())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new CouponsByProductObserver(CouponsChooseActivity.this)
                );
    }

    @OnClick({R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                CouponsModel coupon = null;
                // Keeps the last checked entry; because row taps leave at most one entry checked,
                // that is the user's choice.
                for (CouponsMultiItemModel couponsModel : usableCoupons) {
                    if (couponsModel.getCouponsModel().isChecked)
                        coupon = couponsModel.getCouponsModel();
                }
                if (coupon == null) {
                    ToastUtils.show("请选择优惠券");
                    return;
                }
                // The event is posted before finish, so subscribers receive the coupon as the
                // screen closes.
                EventBus.getDefault().post(new TaggedValue(7, coupon));
                finish();
                break;
        }
    }

    class CouponsAdapter extends BaseMultiItemQuickAdapter<CouponsMultiItemModel, BaseViewHolder> {

        public CouponsAdapter(@Nullable List<CouponsMultiItemModel> data) {
            super(data);
            // Both item types use the same layout; convert sets the alpha and check box visibility
            // for each type.
            addItemType(CouponsMultiItemModel.TYPE_UN_USED, R.layout.item_coupons_already_used);  //可用
            addItemType(CouponsMultiItemModel.TYPE_UN_ENABLE_USED, R.layout.item_coupons_already_used);  //不可用
            setOnItemClickListener((adapter, view, position) -> {
                CouponsMultiItemModel multiItemModel = getData().get(position);
                // Only TYPE_UN_USED rows react to taps. Tapping the already checked row does nothing.
                if (multiItemModel.getItemType() == CouponsMultiItemModel.TYPE_UN_USED) {
                    if (multiItemModel.getCouponsModel().isChecked) return;
                    // Every row in this adapter's list is cleared before the tapped row is
                    // checked, so picking row 2 after row 0 leaves only row 2 checked; the full
                    // refresh also redraws the row that was unchecked.
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).getCouponsModel().isChecked = false;
                    }
                    multiItemModel.getCouponsModel().isChecked = true;
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, CouponsMultiItemModel item) {
            ConstraintLayout cl_layout = helper.getView(R.id.cl_layout);
            CheckBox checkbox = helper.getView(R.id.checkbox);
            // TYPE_UN_ENABLE_USED rows are dimmed to 0.6 alpha and lose the checkbox; TYPE_UN_USED rows are restored
            // to full opacity with it visible.
            switch (item.getItemType()) {
                case CouponsMultiItemModel.TYPE_UN_USED:
                    cl_layout.setAlpha(1.0f);
                    checkbox.setVisibility(View.VISIBLE);
                    break;
                case CouponsMultiItemModel.TYPE_UN_ENABLE_USED:
                    cl_layout.setAlpha(0.6f);
                    checkbox.setVisibility(View.GONE);
                    break;
            }
            CouponsModel couponsModel = item.getCouponsModel();
            TextView tv_ticket_type = helper.getView(R.id.tv_ticket_type);
            TextView tv_price = helper.getView(R.id.tv_price);
            // Type 1 shows subtractamount after the yuan sign, type 2 shows discount with the
            // discount suffix, and type 3 shows reductionamount; any other value leaves both views
            // unchanged.
            switch (couponsModel.coupontype) {
                case 1:
                    tv_ticket_type.setText("满减券");
                    tv_price.setText("￥" + couponsModel.subtractamount);
                    break;
                case 2:
                    tv_ticket_type.setText("折扣券");
                    tv_price.setText(couponsModel.discount + "折");
                    break;
                case 3:
                    tv_ticket_type.setText("立减券");
                    tv_price.setText("￥" + couponsModel.reductionamount);
                    break;
            }
            // starttime and endtime are each parsed and reformatted as yyyy.MM.dd, then joined
            // with the range separator into a single date range.
            helper.setText(R.id.tv_desc, couponsModel.shortname)
                    .setText(R.id.tv_date,
                            TimeFormatUtil.formatDate(TimeFormatUtil.parseDate(couponsModel.starttime), "yyyy.MM.dd") + "至" +
                                    TimeFormatUtil.formatDate(TimeFormatUtil.parseDate(couponsModel.endtime), "yyyy.MM.dd"));
            // 使用说明
            helper.getView(R.id.tv_use_information).setOnClickListener(v -> {
                new CouponsUseInformationDialog(currentActivity, couponsModel).show();
            });
        }
    }
}
