/*
 * Shows one bill record that arrives as JSON in the launching intent. newIntent packs the JSON and
 * a type flag, and onCreate parses the JSON into billDetail. For type 1 it fills the screen
 * directly from that record, picking which layout to reveal and which texts and icons to set by
 * objecttype, and for objecttype 59 also by status. For any other type it sends the parsed
 * record's id to the cash-out details request.
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.model.BillDetailModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;

/**
 * 账单详情
 */
public class BillDetailActivity extends BaseActivity {

    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_detail_title)
    TextView tv_detail_title;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.ll_bill_finished)
    LinearLayout ll_bill_finished;
    @BindView(R.id.tv_curr_status)
    TextView tv_curr_status;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.tv_pay_time)
    TextView tv_pay_time;
    @BindView(R.id.ll_bill_un_finished)
    LinearLayout ll_bill_un_finished;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_status_3)
    TextView tv_status_3;
    @BindView(R.id.tv_result_time)
    TextView tv_result_time;
    @BindView(R.id.tv_send_back)
    TextView tv_send_back;
    @BindView(R.id.tv_withdraw_title_desc)
    TextView tv_withdraw_title_desc;
    @BindView(R.id.tv_pay_money)
    TextView tv_pay_money;
    @BindView(R.id.ll_to_account_time)
    LinearLayout ll_to_account_time;
    @BindView(R.id.tv_apply_time)
    TextView tv_apply_time;
    @BindView(R.id.tv_to_account_time)
    TextView tv_to_account_time;
    @BindView(R.id.tv_withdraw_to_account)
    TextView tv_withdraw_to_account;
    @BindView(R.id.view_point_3)
    ImageView view_point_3;

    /**
     * Parsed in onCreate before anything reads it; both branches need it, and the request branch
     * uses only its id.
     */
    BillDetailModel.BillDetail billDetail;
    /**
     * 1 renders from billDetail; any other value sends the network request instead.
     */
    int type;

    /**
     * The extra keys "json" and "type" must match the keys onCreate reads back.
     */
    public static Intent newIntent(Context context, String json, int type) {
        return new Intent(context, BillDetailActivity.class)
                .putExtra("json", json).putExtra("type", type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_detail);
        setTitleText("账单详情");
        Gson gson = new Gson();
        // Parsing runs for every type, so even the request branch needs JSON that carries the id.
        // If the extra is absent, Gson returns null and the first field read below throws.
        billDetail = gson.fromJson(getIntent().getStringExtra("json"), new BillDetailTypeToken(this).getType());
        // Defaults to 1 when the extra is absent, so an intent without it renders locally.
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            // An objecttype not listed here reveals neither layout; only the common fields after
            // the switch are filled.
            switch (billDetail.objecttype) {
                case 113:
                    ll_bill_finished.setVisibility(View.VISIBLE);
                    // Only objecttypes 113 and 70 put tv_price in the selected state.
                    tv_price.setSelected(true);
                    tv_curr_status.setText("出售学习卡完成");
                    break;
                case 115: //提现
                    // For 115 the amount is shown as stored, sign included, unlike case 59 below.
                    ll_bill_un_finished.setVisibility(View.VISIBLE);
                    tv_start_time.setText(billDetail.addtime);
                    tv_apply_time.setText(billDetail.addtime);
                    tv_result_time.setText(billDetail.confirmtime);
                    tv_to_account_time.setText(billDetail.confirmtime);
                    tv_pay_money.setText("￥" + billDetail.money);
                    view_point_3.setImageResource(R.mipmap.icon_withdraw_status_1);
                    tv_withdraw_title_desc.setText("提现到账");
                    tv_withdraw_to_account.setText(billDetail.remark);
                    break;
                case 54://买课
                    ll_bill_finished.setVisibility(View.VISIBLE);
                    tv_curr_status.setText("购买课程完成");
                    break;
                case 56://购买学习卡
                    ll_bill_finished.setVisibility(View.VISIBLE);
                    tv_curr_status.setText("购买学习卡完成");
                    break;
                case 70://系统充值
                    ll_bill_finished.setVisibility(View.VISIBLE);
                    tv_price.setSelected(true);
                    tv_curr_status.setText("系统充值完成");
                    break;
                case 59: //提现
                    ll_bill_un_finished.setVisibility(View.VISIBLE);
                    tv_start_time.setText(billDetail.addtime);
                    tv_apply_time.setText(billDetail.addtime);
                    tv_result_time.setText(billDetail.confirmtime);
                    // Money is parsed and made absolute: "-100" becomes -100.0, then 100.0, shown
                    // as "￥100.0". A null or non-numeric money makes parseDouble throw here.
                    tv_pay_money.setText("￥" + Math.abs(Double.parseDouble(billDetail.money)));

                    // Each status pair sets the third step's icon, colour and text; any other
                    // status leaves that step as the layout defines it. Only 72/186 reveals
                    // tv_send_back and relabels the description, only 12/182 hides tv_result_time,
                    // and only 13/68 fills tv_to_account_time.
                    switch (billDetail.status) {
                        case 12:
                        case 182:
                            view_point_3.setImageResource(R.mipmap.icon_withdraw_status_2);
                            tv_status_3.setTextColor(ContextCompat.getColor(currentActivity, R.color.grey_1));
                            tv_withdraw_to_account.setText(billDetail.remark);
                            tv_status_3.setText("提现到账");
                            tv_result_time.setVisibility(View.GONE);
                            break;
                        case 72:
                        case 186:
                            view_point_3.setImageResource(R.mipmap.icon_withdraw_status_3);
                            tv_status_3.setTextColor(ContextCompat.getColor(currentActivity, R.color.textclore_4b));
                            tv_send_back.setVisibility(View.VISIBLE);
                            tv_status_3.setText("提现失败");
                            tv_withdraw_title_desc.setText("失败原因");
                            tv_withdraw_to_account.setText(billDetail.remark);
                            break;
                        case 13:
                        case 68:
                            view_point_3.setImageResource(R.mipmap.icon_withdraw_status_1);
                            tv_status_3.setTextColor(ContextCompat.getColor(currentActivity, R.color.black_design));
                            tv_status_3.setText("提现到账");
                            tv_withdraw_title_desc.setText("提现到账");
                            tv_withdraw_to_account.setText(billDetail.remark);
                            tv_to_account_time.setText(billDetail.confirmtime);
                            break;
                    }

                    break;
            }

            // These fields are set for every objecttype; tv_price gets the raw money string, so a
            // negative value keeps its sign here.
            Glide.with(currentActivity).load(billDetail.img).into(iv_img);
            tv_detail_title.setText(billDetail.title);
            tv_price.setText(billDetail.money);
            tv_pay_type.setText(billDetail.paytype);
            tv_pay_time.setText(billDetail.addtime);
        } else {
            //获取提现详情
            ArrayMap<String, Object> params = new ArrayMap<>();
            // Only the record id is sent. BillDetailCashOutObserver handles the response.
            params.put("id", billDetail.id); //提现记录ID
            // bindUntilEvent ends the stream at DESTROY, so the observer is not called after the
            // screen is destroyed.
            RetrofitManager.getInstance().getApiRedEnvelopeService().getCashOutDetails(params)
                    .compose(applySchedulers())
                    .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                    .subscribe(new BillDetailCashOutObserver(this));
        }
    }
}
