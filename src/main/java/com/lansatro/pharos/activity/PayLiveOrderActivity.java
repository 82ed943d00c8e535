/*
 * Shows a live session order and pays for it along one of two request paths. onCreate reads the
 * LiveDetailModel JSON written by newIntent, fills the title, price, pay button text and image,
 * and registers with EventBus. The payment method is the selected state of two rows, and the
 * wechat row starts selected. The pay button calls createAppointment2 when the wechat row is
 * selected and buyLive otherwise. An EventBus TaggedValue with code 25 closes the page.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.model.LiveDetailModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.TaggedValue;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 直播订单支付
 */
public class PayLiveOrderActivity extends BaseActivity {

    @BindView(R.id.ll_wechat_pay)
    LinearLayout ll_wechat_pay;
    @BindView(R.id.ll_balance_pay)
    LinearLayout ll_balance_pay;
    @BindView(R.id.tv_live_title)
    TextView tv_live_title;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.iv_img)
    ImageView iv_img;

    IWXAPI wxApi;
    LiveDetailModel liveDetail;

    /**
     * Stores the JSON under the same key that onCreate reads, so callers should start this page
     * through this method.
     */
    public static Intent newIntent(Context context, String json) {
        Intent intent = new Intent(context, PayLiveOrderActivity.class);
        intent.putExtra("liveDetailModel", json);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_live_order);
        setTitleText("支付订单");

        // Makes the wechat row the default, so tapping pay without choosing a row goes to
        // createAppointment2.
        ll_wechat_pay.setSelected(true);

        String liveJson = getIntent().getStringExtra("liveDetailModel");
        liveDetail = new Gson().fromJson(liveJson, new TypeToken<LiveDetailModel>() {}.getType());
        tv_live_title.setText(liveDetail.title);
        tv_price.setText("￥" + liveDetail.money);
        // The button text uses the same money string as the price label, for example "确认支付10元"
        // when money is "10".
        tv_pay.setText("确认支付" + liveDetail.money + "元");
        // Converts the 8dp corner radius to pixels for the current display density.
        ImageLoadUtils.loadRoundedImage(currentActivity, iv_img, liveDetail.warmimg,
                DensityUtils.dp2px(currentActivity, 8.0F));
        // Registered after the views are filled. The matching unregister is in onDestroy, so the
        // bus stops delivering events to this page once it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(TaggedValue taggedValue) {
        // Only code 25 has an effect, and it finishes the page. Other codes are ignored.
        switch (taggedValue.code) {
            case 25:
                finish();
            default:
                break;
        }
    }

    /**
     * Clears both rows. The click handler then selects the tapped row, so exactly one row stays
     * selected.
     */
    private void resetSelection() {
        ll_wechat_pay.setSelected(false);
        ll_balance_pay.setSelected(false);
    }

    @OnClick({R.id.ll_wechat_pay, R.id.ll_balance_pay, R.id.tv_pay})
    public void onClick(View view) {
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.tv_pay:
                // The selected row picks the request: the wechat row goes to createAppointment2,
                // handled by RechargeObserver, and the balance row goes to buyLive, handled by
                // AppointmentObserver.
                if (ll_wechat_pay.isSelected()) {
                    createAppointment2();
                } else {
                    buyLive();
                }
                break;
            case R.id.ll_balance_pay:
            case R.id.ll_wechat_pay:
                resetSelection();
                view.setSelected(true);
                break;
            default:
                break;
        }
    }

    //购买直播
    private void buyLive() {
        // Sends only the room id.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("roomid", liveDetail.roomid);
        RetrofitManager.getInstance().getApiLiveService().zbBuyLive(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new AppointmentObserver(this));
    }

    //创建预约
    private void createAppointment2(){
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("roomid", liveDetail.roomid);
        // A type of 0 is sent as 2, and any other value is sent as 1. For example, type 3 sends 1.
        map.put("type", liveDetail.type==0?2:1);
        RetrofitManager.getInstance().getApiLiveService().createAppointment(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new RechargeObserver(this));
    }
}
