/*
 * Shows one fuel order passed in as JSON. createIntent stores the order under the "orderlist" key.
 * showOrderDetail reads that string, parses it with Gson, and fills the TextViews, building three
 * label and value rows with SpanText.
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.model.GetOrderLogListModel;
import com.lansatro.pharos.view.SpanText;

public class RefuelOrderDetailActivity extends BaseActivity {

    @BindView(R.id.tv_pay_num)
    TextView tv_pay_num;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.tv_pay_time)
    TextView tv_pay_time;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_oil_num)
    TextView tv_oil_num;
    @BindView(R.id.tv_gun_num)
    TextView tv_gun_num;
    @BindView(R.id.tv_gun_money)
    TextView tv_gun_money;
    @BindView(R.id.tv_oil_unit)
    TextView tv_oil_unit;
    @BindView(R.id.tv_save_money)
    TextView tv_save_money;
    @BindView(R.id.tv_pay_money)
    TextView tv_pay_money;
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;

    /**
     * The "orderlist" key must match the one read in showOrderDetail.
     */
    public static Intent createIntent(Context context, String json) {
        return new Intent(context, RefuelOrderDetailActivity.class).putExtra("orderlist", json);
    }

    /**
     * If the extra is missing, Gson returns null for the null string, and the method returns early
     * so the views keep their layout text.
     */
    private void showOrderDetail() {
        String json = getIntent().getStringExtra("orderlist");
        Gson gson = new Gson();
        GetOrderLogListModel.ResultBean bean = gson.fromJson(json, new RefuelOrderLogTypeToken(this).getType());
        if (bean == null)
            return;

        // Each of the three rows is built the same way: the label, grey, the value, textcolor_98,
        // and then the result goes into its TextView.
        SpanText.Builder pay_num = SpanText.create("");
        pay_num.append("订单编号：");
        pay_num.setForegroundColor(ContextCompat.getColor(currentActivity, R.color.grey));
        pay_num.append(bean.orderId);
        pay_num.setForegroundColor(ContextCompat.getColor(currentActivity, R.color.textcolor_98));
        pay_num.into(tv_pay_num);

        SpanText.Builder pay_type = SpanText.create("");
        pay_type.append("支付方式：");
        pay_type.setForegroundColor(ContextCompat.getColor(currentActivity, R.color.grey));
        pay_type.append(bean.payType);
        pay_type.setForegroundColor(ContextCompat.getColor(currentActivity, R.color.textcolor_98));
        pay_type.into(tv_pay_type);

        SpanText.Builder pay_time = SpanText.create("");
        pay_time.append("支付时间：");
        pay_time.setForegroundColor(ContextCompat.getColor(currentActivity, R.color.grey));
        pay_time.append(bean.payTime);
        pay_time.setForegroundColor(ContextCompat.getColor(currentActivity, R.color.textcolor_98));
        pay_time.into(tv_pay_time);

        tv_order_num.setText(bean.paySn);
        tv_name.setText(bean.gasName);
        // Adding "" makes the argument a String, so setText treats it as text; for an int value it
        // would otherwise be read as a resource id.
        tv_oil_num.setText("" + bean.oilNo);
        tv_gun_num.setText(bean.gunNo + "号枪");
        tv_gun_money.setText("￥" + bean.amountGun);
        tv_oil_unit.setText(bean.litre + "L");
        tv_save_money.setText("￥" + bean.amountDiscounts);
        tv_pay_money.setText("￥" + bean.amountPay);
        // The same String conversion as above; an amountDiscounts of 5 shows as "￥5", and a litre
        // of 30 above shows as "30L".
        tv_coupon.setText(bean.couponMoney + "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refuel_order_detail);
        setTitleText("订单详情");
        // Runs after setContentView, because it writes into the TextView fields, which must
        // already be bound.
        showOrderDetail();
    }
}
