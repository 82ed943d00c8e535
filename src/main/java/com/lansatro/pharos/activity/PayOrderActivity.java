/*
 * Shows a checkout page for one of five order types read from the launching intent, lets the user
 * pick a payment channel, and submits a purchase. onCreate fills the summary views for the type
 * and registers for EventBus events. A code-7 event stores the chosen coupon, and for courses it
 * also requests the deducted price. A code-25 event runs handlePaySuccess. Pressing pay builds a
 * parameter map from the checked channel, the order type and the coupon, then calls buyProduct.
 * Course and window items go to CoursePayObserver and card orders go to PayObserver.
 * handlePaySuccess refreshes the user data, posts an event and opens the success screen.
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.model.ActiviByCodeModel;
import com.lansatro.pharos.model.CouponsModel;
import com.lansatro.pharos.model.CourseModel;
import com.lansatro.pharos.model.ShopWindowModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.TaggedValue;
import com.lansatro.pharos.utils.UserSession;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 支付订单
 * 1、家长学院VIP一年，2婚姻家庭VIP一年，3课程，4 活动码，5 橱窗课程
 */
public class PayOrderActivity extends BaseActivity {

    @BindView(R.id.ll_wechat_pay)
    LinearLayout ll_wechat_pay;
    @BindView(R.id.ll_alipay)
    LinearLayout ll_alipay;
    @BindView(R.id.ll_balance_pay)
    LinearLayout ll_balance_pay;
    /**
     * The three checkboxes act as one choice: each row tap in onClick checks one box and clears
     * the other two. The pay case reads them in the order balance, wechat, then alipay.
     */
    @BindView(R.id.cb_balance)
    CheckBox cb_balance;//余额
    @BindView(R.id.cb_wechat)
    CheckBox cb_wechat;//微信
    @BindView(R.id.cb_alipay)
    CheckBox cb_alipay;//支付宝
    @BindView(R.id.tv_pay)
    TextView tv_pay;//支付

    @BindView(R.id.tv_price)
    TextView tv_price;//单价
    @BindView(R.id.tv_pay_price)
    TextView tv_pay_price;//支付单价
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_course_title)
    TextView tv_course_title;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_coupons_price)
    TextView tv_coupons_price;

    @BindView(R.id.ll_ticket)
    LinearLayout ll_ticket;

    /**
     * Set once in onCreate from the "type" extra, defaulting to 1 when the extra is absent.
     * onClick and handlePaySuccess read it again to pick request parameters and the success
     * screen.
     */
    private int orderType;
    //1、家长学院VIP一年，2婚姻家庭VIP一年，3课程
    private CourseModel course;
    /**
     * Stays null until a code-7 event arrives. Once set, its id is added as couponcollectionid to
     * the purchase request in both request branches.
     */
    CouponsModel coupon;//优惠券
    /**
     * Parsed only for type 5. Its correlationid serves as the product id in the purchase request
     * and in the success event.
     */
    ShopWindowModel shopWindow;

    /**
     * Puts only the type, which fits types 1 and 2 since their onCreate branches read no JSON.
     */
    public static Intent newTypeIntent(Context context, int type) {
        return new Intent(context, PayOrderActivity.class)
                .putExtra("type", type);
    }

    /**
     * Puts the JSON under "courseJson", the key that onCreate reads for type 3.
     */
    public static Intent newCourseIntent(Context context, int type, String courseJson) {
        return new Intent(context, PayOrderActivity.class)
                .putExtra("type", type)
                .putExtra("courseJson", courseJson);
    }

    /**
     * onCreate reads "liveCourseJson" only in the type 5 branch, so with any other type this JSON
     * is not parsed.
     */
    public static Intent newLiveCourseIntent(Context context, int type, String courseJson) {
        return new Intent(context, PayOrderActivity.class)
                .putExtra("type", type)
                .putExtra("liveCourseJson", courseJson);
    }

    /**
     * Fixes the type to 4 and carries the activity-code info under "activeInfo".
     */
    public static Intent newActiveIntent(Context context, String courseJson) {
        return new Intent(context, PayOrderActivity.class)
                .putExtra("type", 4)
                .putExtra("activeInfo", courseJson);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_order);
        setTitleText("支付");
        tv_balance.setText("余额：" + UserSession.getInstance().getMoney());
        // An unknown type matches no case, so the summary views keep their layout defaults.
        // EventBus registration still happens below.
        orderType = getIntent().getIntExtra("type", 1);
        switch (orderType) {
            case 1:
                tv_price.setText("￥365");
                tv_pay_price.setText("￥365");
                ImageLoadUtils.loadRoundedImage(iv_img, R.mipmap.icon_pay_order_vip, DensityUtils.dp2px(currentActivity, 8f));
                tv_course_title.setText("家长学院VIP一年");
                tv_desc.setText("尊享明月学堂会员权益365天");
                // Types 1, 2, 3 and 5 hide the coupon row. Only type 4 leaves it visible, so only
                // that order can open the coupon chooser from here.
                ll_ticket.setVisibility(View.GONE);
                break;
            case 2:
                tv_price.setText("￥365");
                tv_pay_price.setText("￥365");
                ImageLoadUtils.loadRoundedImage(iv_img, R.mipmap.icon_pay_order_vip, DensityUtils.dp2px(currentActivity, 8f));
                tv_course_title.setText("婚姻家庭VIP一年");
                tv_desc.setText("尊享明月学堂会员权益365天");
                ll_ticket.setVisibility(View.GONE);
                break;
            case 3:
                // The type token tells Gson to build a CourseModel from the "courseJson" extra.
                course = new Gson().fromJson(getIntent().getStringExtra("courseJson"),
                        new CourseModelTypeToken(PayOrderActivity.this).getType());
                tv_price.setText("￥" + course.money);
                tv_pay_price.setText("￥" + course.money);
                ImageLoadUtils.loadRoundedImage(iv_img, course.imagepath, DensityUtils.dp2px(currentActivity, 8f));
                tv_course_title.setText(course.title);
                tv_desc.setText(course.synopsis);
                // money is compared as the string "0", so a free course hides both external
                // channels. performClick acts as a tap on the balance row, which @OnClick routes
                // to the balance case of onClick. Example: with money "0", pressing pay sends
                // paytype "24".
                if (TextUtils.equals("0", course.money)) {
                    ll_wechat_pay.setVisibility(View.GONE);
                    ll_alipay.setVisibility(View.GONE);
                    ll_balance_pay.performClick();
                }
                ll_ticket.setVisibility(View.GONE);
                break;
            case 4:
                ActiviByCodeModel activeInfo = new Gson().fromJson(getIntent().getStringExtra("activeInfo"), ActiviByCodeModel.class);
                tv_course_title.setText(activeInfo.title);
                // Type 4 shows the activity money as a plain number, without the currency sign the
                // other types add.
                tv_price.setText(activeInfo.money + "");
                tv_pay_price.setText(activeInfo.money + "");
                ImageLoadUtils.loadRoundedImage(iv_img, R.mipmap.icon_pay_order_vip, DensityUtils.dp2px(currentActivity, 8f));
                tv_desc.setText("尊享明月学堂会员权益365天");
                break;
            case 5:
                shopWindow = new Gson().fromJson(getIntent().getStringExtra("liveCourseJson"),
                        ShopWindowModel.class);
                tv_price.setText("￥" + shopWindow.price);
                tv_pay_price.setText("￥" + shopWindow.price);
                ImageLoadUtils.loadRoundedImage(iv_img, shopWindow.img, DensityUtils.dp2px(currentActivity, 8f));
                tv_course_title.setText(shopWindow.name);
                ll_ticket.setVisibility(View.GONE);
                // Here the price is compared as a number. A free window item gets the same
                // balance-only setup as a free course.
                if (shopWindow.price == 0) {
                    ll_wechat_pay.setVisibility(View.GONE);
                    ll_alipay.setVisibility(View.GONE);
                    ll_balance_pay.performClick();
                }
                break;
        }
        // Registration runs after the views are filled. It is paired with unregister in onDestroy
        // so the bus stops delivering to this activity once it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(TaggedValue tv) {
        // Code 7 carries the chosen coupon and code 25 reports a finished purchase. Any other code
        // is ignored.
        switch (tv.code) {
            case 7://优惠券
                // The coupon is stored before the course check, so non-course orders still send it
                // at pay time even though no deduction price is fetched for them.
                coupon = (CouponsModel) tv.value;
                if (course == null) {
                    break;
                }
                // The deduction request names the coupon, applytype 2 and the course id.
                // PayOrderCouponObserver handles the response, and the subscription ends when the
                // activity is destroyed.
                ArrayMap<String, Object> couponArrayMap = new ArrayMap<>();
                couponArrayMap.put("couponcollectionid", coupon.id);
                couponArrayMap.put("applytype", 2);
                couponArrayMap.put("productid", course.id);
                RetrofitManager.getInstance().getApiCouponService().getDeductionPrice(couponArrayMap)
                        .compose(applySchedulers())
                        .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(),
                                ActivityEvent.DESTROY))
                        .subscribe(new PayOrderCouponObserver(PayOrderActivity.this));
                break;
            case 25://购买成功回调
                handlePaySuccess();
                break;
        }
    }

    @OnClick({R.id.ll_wechat_pay, R.id.ll_alipay, R.id.ll_balance_pay, R.id.tv_pay, R.id.ll_ticket})
    public void onClick(View view) {
        switch (view.getId()) {
            // Starts the chooser without asking for a result. The coupon field is set only by the
            // code-7 event in onEvent.
            case R.id.ll_ticket:
                startActivity(new Intent(currentActivity, CouponsChooseActivity.class));
                break;
            case R.id.ll_balance_pay://余额
                cb_wechat.setChecked(false);
                cb_balance.setChecked(true);
                cb_alipay.setChecked(false);
                break;
            case R.id.ll_wechat_pay://微信
                cb_wechat.setChecked(true);
                cb_balance.setChecked(false);
                cb_alipay.setChecked(false);
                break;
            case R.id.ll_alipay://支付宝
                cb_wechat.setChecked(false);
                cb_balance.setChecked(false);
                cb_alipay.setChecked(true);
                break;
            case R.id.tv_pay://支付
                loadingDialog.show();
                ArrayMap<String, Object> mArrayMap = new ArrayMap<>();
                // Channel priority is balance, then wechat. Anything else, including no box
                // checked, sends "16".
                if (cb_balance.isChecked()) {
                    mArrayMap.put("paytype", "24");
                } else if (cb_wechat.isChecked()) {
                    mArrayMap.put("paytype", "17");
                } else {
                    mArrayMap.put("paytype", "16");
                }
                // Courses and shop-window items are both sent as type 3, with different product
                // ids, and are handled by CoursePayObserver. The return skips the card flow below.
                if (orderType == 3 || orderType == 5) {
                    mArrayMap.put("type", 3);
                    // Type 3 uses the course id as the product id and type 5 uses the window
                    // item's correlationid.
                    mArrayMap.put("productid", orderType == 3 ? course.id : shopWindow.correlationid);
                    if (coupon != null) {
                        mArrayMap.put("couponcollectionid", coupon.id);
                    }
                    RetrofitManager.getInstance().getUserCenterService().buyProduct(mArrayMap)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(),
                                    ActivityEvent.DESTROY))
                            .subscribe(new CoursePayObserver(PayOrderActivity.this));
                    return;
                } else if (orderType == 1 || orderType == 2) {
                    // Card orders map type 1 to studycardtype 201 and type 2 to 202.
                    mArrayMap.put("studycardtype", orderType == 1 ? 201 : 202);
                } else if (orderType == 4) {
                    // Type 4 adds activiCode 1 and reuses studycardtype 201.
                    mArrayMap.put("activiCode", 1);
                    mArrayMap.put("studycardtype", 201);
                }
                // Type 4 is sent as type 2 and every other order reaching this line as type 1.
                // Example: type 2 with the wechat box checked and no coupon sends paytype "17",
                // studycardtype 202 and type 1. An unknown type sends only paytype and type 1.
                mArrayMap.put("type", orderType == 4 ? 2 : 1);
                if (coupon != null) {
                    mArrayMap.put("couponcollectionid", coupon.id);
                }
                // The request runs on the io scheduler, delivers results on the main thread, ends
                // when the activity is destroyed, and reports to PayObserver.
                RetrofitManager.getInstance().getUserCenterService().buyProduct(mArrayMap)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(),
                                ActivityEvent.DESTROY))
                        .subscribe(new PayObserver(PayOrderActivity.this));
                break;
        }
    }

    //支付成功回调刷新用户信息再跳转
    final void handlePaySuccess() {
        // The first fetch updates the balance label whatever the type. Types 1, 2 and 4 then fetch
        // the user center a second time before posting event 20, opening the VIP success screen
        // and finishing. Type 1 passes variant 1 and types 2 and 4 pass variant 2. Types 3 and 5
        // act at once.
        UserSession.getInstance().fetchUserCenter(model -> {
            tv_balance.setText("余额：" + model.money);
            switch (orderType) {
                case 1://家长学院VIP
                    UserSession.getInstance().fetchUserCenter(model1 -> {
                        EventBus.getDefault().post(new TaggedValue(20));
                        startActivity(OpenVipSuccessActivity.newVipIntent(currentActivity, 1));
                        finish();
                    });
                    break;
                case 2://婚姻家庭
                case 4://活动码
                    UserSession.getInstance().fetchUserCenter(model1 -> {
                        EventBus.getDefault().post(new TaggedValue(20));
                        startActivity(OpenVipSuccessActivity.newVipIntent(currentActivity, 2));
                        finish();
                    });
                    break;
                case 3://课程
                case 5://橱窗课程
                    // Event 6 carries the purchased product id: the course id for type 3, or the
                    // correlationid converted to a string for type 5.
                    EventBus.getDefault().post(new TaggedValue(6, orderType == 3 ? course.id : shopWindow.correlationid + ""));
                    startActivity(OpenVipSuccessActivity.newCourseIntent(currentActivity));
                    // finish closes checkout once the success screen has been started.
                    finish();
                    break;
            }
        });
    }
}
