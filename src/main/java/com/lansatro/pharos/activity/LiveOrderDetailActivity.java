/*
 * Opens the order detail screen for one id and requests that order's details from the user-center
 * service as soon as the screen is created. The id travels in the "productid" extra and is sent
 * under the key "id". The response goes to a LiveOrderDetailObserver built with this activity, and
 * the request is tied to the activity's lifecycle.
 */
package com.lansatro.pharos.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.net.retrofit.RetrofitManager;

public class LiveOrderDetailActivity extends BaseActivity {

    @BindView(R.id.iv_img)
    ImageView iv_img;

    @BindView(R.id.tv_order_title)
    TextView tv_order_title;

    @BindView(R.id.tv_order_title_1)
    TextView tv_order_title_1;

    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.tv_price_1)
    TextView tv_price_1;

    @BindView(R.id.tv_user_id)
    TextView tv_user_id;

    @BindView(R.id.tv_user_name)
    TextView tv_user_name;

    @BindView(R.id.tv_mobile)
    TextView tv_mobile;

    @BindView(R.id.tv_order_id)
    TextView tv_order_id;

    @BindView(R.id.tv_pay_money)
    TextView tv_pay_money;

    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;

    @BindView(R.id.tv_pay_time)
    TextView tv_pay_time;

    public static Intent createIntent(Activity activity, int id) {
        return new Intent(activity, LiveOrderDetailActivity.class).putExtra("productid", id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_order_detail);
        setTitleText("我的订单");
        // A missing extra yields 0, which is still sent as the id.
        int id = getIntent().getIntExtra("productid", 0);
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        RetrofitManager.getInstance().getUserCenterService()
                .getOrderDetails(map)
                .compose(applySchedulers())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new LiveOrderDetailObserver(this));
    }
}
