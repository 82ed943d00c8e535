/*
 * Wallet screen. Each onResume refetches the user center and refreshes the balance, total income,
 * real-name status and WeChat/Alipay binding labels, while onClick routes each row. The withdrawal
 * rows check the cached user info: a user who is not real-name verified goes to the authentication
 * page; an unbound account starts a binding flow (an Alipay sign request through
 * MyAccountAlipayAuthObserver, or ShareSDK WeChat authorization through
 * MyAccountBindPlatformListener); otherwise the withdrawal page opens. bindThirdParty posts an
 * openid and unionid to the server and delivers the result to MyAccountWithdrawObserver on the
 * main thread.
 */
package com.lansatro.pharos.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alipay.sdk.app.OpenAuthTask;
import com.hjq.toast.ToastUtils;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.DialogUtil;
import com.lansatro.pharos.utils.UserSession;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MyAccountActivity extends BaseActivity{

    @BindView(R.id.tv_auth_status)
    TextView tv_auth_status;
    @BindView(R.id.tv_balance_sum)
    TextView tv_balance_sum;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_withdraw_desc)
    TextView tv_withdraw_desc;
    @BindView(R.id.tv_withdraw_alipay_desc)
    TextView tv_withdraw_alipay_desc;
    @BindView(R.id.rl_withdraw)
    RelativeLayout rl_withdraw;

    /**
     * An Alipay authorization callback, built once with a reference to this activity when the
     * activity is constructed.
     */
    final OpenAuthTask.Callback authCallback = new OpenAuthResultCallback(this);
    String authToken;

    @OnClick({R.id.rl_name_auth,R.id.rl_my_coupons,R.id.rl_withdraw_record,R.id.rl_bill,R.id.rl_withdraw,R.id.rl_withdraw_alipay,R.id.rl_balance_detail})
    public void onClick(View v){
        switch(v.getId()){
            case R.id.rl_name_auth:
                navigateTo(currentActivity,RealNameAuthenActivity.class);
                break;
            case R.id.rl_bill:
                //我的账单页面
                navigateTo(currentActivity,BillActivity.class);
                break;
            case R.id.rl_my_coupons:
                //我的优惠券页面
                if(UserSession.getInstance().requireLogin()){
                    startActivity(new Intent(currentActivity,MyCouponsActivity.class));
                }
                break;
            case R.id.rl_withdraw_alipay:
                //提现到支付宝
                if (!UserSession.getInstance().getUserInfo().ispin) {
                    //未实名认证
                    navigateTo(currentActivity,RealNameAuthenActivity.class);
                } else if (!UserSession.getInstance().getUserInfo().isbindalipay) {
                    //还未绑定支付宝帐号
                    //1.没有安装支付宝
                    if(!isAlipayInstalled(currentActivity)){
                        // Returns before any network call when no installed app can handle the
                        // alipays scheme.
                        ToastUtils.show("暂无支付宝客户端可用");
                        return;
                    }
                    //2.打开支付宝授权页面
                    RetrofitManager
                            .getInstance()
                            .getApiRedEnvelopeService()
                            .getAlipaySign()
                            .compose(applySchedulers())
                            .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                            .subscribe(new MyAccountAlipayAuthObserver(this));
                } else {
                    //已绑定支付宝
                    if (!UserSession.getInstance().getUserInfo().ispin) {
                        navigateTo(currentActivity,RealNameAuthenActivity.class);
                    } else {
                        navigateTo(currentActivity,WithDrawalActivity.class);
                    }
                }
                break;
            case R.id.rl_withdraw:
                //提现到微信
                if(!UserSession.getInstance().isWeixinBound()){
                    // The WeChat binding starts only after the user confirms in the dialog.
                    DialogUtil.showCloseableDialog(currentActivity, "您未绑定微信，绑定后方可提现", "立即绑定", clickView -> {
                        Platform plat = ShareSDK.getPlatform(Wechat.NAME);
                        if (!plat.isClientValid()) {
                            ToastUtils.show("无客户端可用");
                        }
                        // A still-valid authorization is cleared first, so showUser runs a fresh
                        // authorization instead of reusing the old one.
                        if (plat.isAuthValid()) {
                            plat.removeAccount(true);
                        }

                        // The listener must be set before showUser starts the flow, because
                        // showUser reports its result to that listener.
                        plat.setPlatformActionListener(new MyAccountBindPlatformListener(this));
                        plat.SSOSetting(false);
                        plat.showUser(null);
                    });
                } else if (!UserSession.getInstance().getUserInfo().ispin) {
                    //未实名认证
                    navigateTo(currentActivity,RealNameAuthenActivity.class);
                } else {
                    navigateTo(currentActivity,WithDrawalActivity.class);
                }
                break;
            case R.id.rl_balance_detail:
                // One detail page serves two rows, told apart by the argument: 1 for the
                // balance-detail row and 2 for the withdrawal-record row.
                startActivity(IncomeDetailActivity.newIntent(currentActivity,1));
                break;
            case R.id.rl_withdraw_record:
                startActivity(IncomeDetailActivity.newIntent(currentActivity,2));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        requireLogin = true;
        setTitleText("我的钱包");

    }

    @Override
    protected void onResume(){
        super.onResume();
        // This runs on every resume, so returning from authentication, binding or withdrawal shows
        // up-to-date labels.
        UserSession.getInstance().fetchUserCenter(model->{
            tv_balance.setText(UserSession.getInstance().getMoney());
            tv_balance_sum.setText("累计总收入:"+UserSession.getInstance().getUserInfo().totalmoney);
            tv_auth_status.setText(UserSession.getInstance().getUserInfo().ispin?"已实名":"未实名");
            tv_withdraw_desc.setText(UserSession.getInstance().getUserInfo().isbinding_weixin?"已绑定":"去绑定微信");
            // The test is inverted here: an unbound Alipay account shows the binding prompt.
            tv_withdraw_alipay_desc.setText(!UserSession.getInstance().getUserInfo().isbindalipay?"去绑定支付宝":"已绑定");

        });
    }

    void bindThirdParty(String openId, String unionId){
        // The request body holds the caller's unionid and openid, plus a fixed opentype of 2 and
        // logindevice "android".
        ArrayMap<String,Object> params = new ArrayMap<>();
        params.put("unionid",unionId);
        params.put("openid",openId);
        params.put("opentype",2);
        params.put("logindevice","android");
        // The request runs on the io scheduler and its result is observed on the main thread. This
        // chain is not bound to the activity lifecycle.
        RetrofitManager.getInstance().getUserCenterService().bindingThirdParty(params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyAccountWithdrawObserver(this));
    }

    private boolean isAlipayInstalled(Context context){
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
        // A null ComponentName means no activity resolves the alipays URI, which is read as Alipay
        // not being installed.
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }
}
