/*
 * Shows one activity order for payment and sends the purchase request. onCreate parses the
 * activity model from a JSON intent extra into activityInfo, then showActivityInfo fills the
 * image, title, horizontal label list, address, date, a colored count line and the starting price.
 * onViewClicked does four jobs: it records the chosen pay type code in payType, keeps the quantity
 * in tvHowMuch between 1 and the activity's quota, recomputes the total in tv_money, and starts
 * the purchase. The purchase sends payType, the quantity text and the activity id through
 * buyProduct and passes the response to WechatPayObserver.
 */
package com.lansatro.pharos.activity;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.adapter.AddLableAdapter;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.model.GetaAtivityInfoModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.view.SpanText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

//活动支付
public class PayActivitiesActivity extends BaseActivity {
    @BindView(R.id.cb_wechat)
    CheckBox cbWechat;
    @BindView(R.id.cb_balance)
    CheckBox cb_balance;
    @BindView(R.id.ll_wechat_pay)
    LinearLayout llWechatPay;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    @BindView(R.id.ll_tag)
    LinearLayout llTag;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_title_activity)
    TextView tv_title_activity;
    @BindView(R.id.rv_lable)
    RecyclerView rvLable;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_balancePay)
    TextView tvBalancePay;
    @BindView(R.id.tv_howMuch)
    TextView tvHowMuch;
    @BindView(R.id.tv_money)
    TextView tv_money;

    /**
     * Filled once in showActivityInfo from activityInfo.signslist, before the list is handed to
     * AddLableAdapter.
     */
    private List<String> signNames = new ArrayList<>();
    /**
     * Assigned only in onCreate. The display, the quantity limits, the price arithmetic and the
     * purchase request all read it.
     */
    private GetaAtivityInfoModel activityInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_activities);
        adjustStatusBarPlaceholder();
        setStatusBarDarkMode();
        view_please_holder.setVisibility(View.VISIBLE);
        // The extra must hold JSON for GetaAtivityInfoModel. It is parsed before showActivityInfo
        // runs because that method reads the parsed fields at once.
        String infoJson = getIntent().getStringExtra("activityinfomodel");
        activityInfo = new Gson().fromJson(infoJson, new TypeToken<GetaAtivityInfoModel>() {
        }.getType());
        setTitleText("支付订单");
        showActivityInfo();
    }

    @OnClick({R.id.ll_wechat_pay, R.id.ll_balance,R.id.tv_add,R.id.tv_reduce,R.id.tv_pay})
    public void onViewClicked(View view) {
        // Returns without acting when BaseActivity's isFastClick reports a repeated tap.
        if (isFastClick()) return;
        switch (view.getId()) {
            // Each payment row writes its own code into payType and checks only its own box, so
            // the two checkboxes stay mutually exclusive.
            case R.id.ll_wechat_pay:
                payType = "17";
                cbWechat.setChecked(true);
                cb_balance.setChecked(false);
                break;
            case R.id.ll_balance:
                payType = "24";
                cbWechat.setChecked(false);
                cb_balance.setChecked(true);
                break;
            // The quantity exists only as tvHowMuch's text. The add button stops at the quota;
            // below it, the count goes up by one and the total becomes money times quantity. For
            // example, money "10" with quantity 3 shows "￥30.0" through BigDecimal.doubleValue.
            case R.id.tv_add:
                if (activityInfo!=null) {
                    int quota = Integer.parseInt(activityInfo.quota);
                    if (Integer.valueOf(tvHowMuch.getText().toString())>=quota) return;
                    tvHowMuch.setText("" + (Integer.valueOf(tvHowMuch.getText().toString())+1));
                    tv_money.setText("￥" + new BigDecimal(activityInfo.money).multiply(new BigDecimal(tvHowMuch.getText().toString())).doubleValue());
                }
                break;
            case R.id.tv_reduce:
                // The quantity never drops below 1. At 1 it stays 1 and the total shows the raw
                // money string, for example "￥10" rather than "￥10.0". Above 1 it goes down by one
                // and the product is recomputed.
                if (Integer.valueOf(tvHowMuch.getText().toString()) == 1) {
                    tvHowMuch.setText("1");
                    tv_money.setText("￥" + activityInfo.money);
                } else {
                    tvHowMuch.setText("" + (Integer.valueOf(tvHowMuch.getText().toString())-1));
                    tv_money.setText("￥" + new BigDecimal(activityInfo.money).multiply(new BigDecimal(tvHowMuch.getText().toString())).doubleValue());
                }
                break;
            case R.id.tv_pay:
                buyProduct2();
                break;
        }

    }

    /**
     * Sent as paytype. It keeps this starting code until one of the payment rows is tapped.
     */
    String payType = "2";

    //活动购买
    private void buyProduct2() {
        // type is fixed at 2 and studycardtype at 0. num is the quantity as text, so it always
        // matches what the user sees.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("type", 2);
        map.put("paytype", payType);
        map.put("productid", activityInfo.id);
        map.put("studycardtype", 0);
        map.put("num",tvHowMuch.getText().toString());
        // The network call runs on the io scheduler and its result is delivered on the main
        // thread. bindUntilEvent disposes the subscription when the activity is destroyed, so
        // WechatPayObserver is not called back after that.
        RetrofitManager.getInstance().getUserCenterService().buyProduct(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new WechatPayObserver(this));
    }

    //显示活动信息
    private void showActivityInfo() {
        // The corner radius 8 is passed unchanged, with no dp conversion.
        ImageLoadUtils.loadRoundedImage(currentActivity, ivImg, activityInfo.imgpath, 8);
        tv_title_activity.setText(activityInfo.sname);

        // The labels scroll horizontally, one item per signslist entry.
        LinearLayoutManager manager = new LinearLayoutManager(currentActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvLable.setLayoutManager(manager);
        for (int i = 0; i < activityInfo.signslist.size(); i++) {
            signNames.add(activityInfo.signslist.get(i).name);
        }
        rvLable.setAdapter(new AddLableAdapter(signNames));

        tvAddress.setText(activityInfo.address);
        tvDate.setText(activityInfo.starttime);

        // Builds the count line from three segments: number signed up, places left, and the
        // per-person limit. Each segment is followed by its own color call.
        SpanText.Builder textBuilder = SpanText.create("");
        textBuilder.append("已报名:" + activityInfo.buycount);
        textBuilder.setForegroundColor(ContextCompat.getColor(currentActivity, R.color.grey_1));
        textBuilder.append("   剩余名额:" + activityInfo.surplus);
        textBuilder.setForegroundColor(ContextCompat.getColor(currentActivity, R.color.red_7));
        textBuilder.append("   每人限购:" + activityInfo.quota);
        textBuilder.setForegroundColor(ContextCompat.getColor(currentActivity, R.color.grey_1));
        textBuilder.into(tvNumber);

        // The starting total is the single-unit price, taken as the raw money string.
        tv_money.setText("￥"+activityInfo.money);
    }

}
