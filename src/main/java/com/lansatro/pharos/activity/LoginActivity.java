/*
 * 登录页面 with WeChat, SMS-code and account login, plus links to the user and privacy agreements. A
 * WeChat tap shows a loading indicator for at most ten seconds, sets loginType to 2 and calls
 * authorize. authorize saves the type and starts ShareSDK authorization, with
 * LoginPlatformListener set as the platform's action listener. The activity is registered on the
 * default EventBus from onCreate to onDestroy, and a TaggedValue with code 21 dismisses the
 * indicator and closes the screen.
 */
package com.lansatro.pharos.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.net.Contens;
import com.lansatro.pharos.utils.DialogUtil;
import com.lansatro.pharos.utils.LoadingUtils;
import com.lansatro.pharos.utils.SpUtils;
import com.lansatro.pharos.utils.TaggedValue;
import com.lansatro.pharos.utils.UserSession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.tv_proxy_user)
    TextView tv_proxy_user;
    @BindView(R.id.tv_proxy_privacy)
    TextView tv_proxy_privacy;

    /**
     * Set to 2 for WeChat just before authorize runs; authorize stores it in SpUtils under the key
     * "type".
     */
    int loginType;
    /**
     * Assigned in authorize when loginType is 2, from ShareSDK's WeChat platform.
     */
    private Platform platform;

    //回调：未获取到用户信息时跳转绑定手机号
    UserSession.UserInfoCallback bindCallback = userCenterModel -> {
        // Only a null model is handled: the indicator is dismissed and the phone-binding screen
        // opens. A non-null model does nothing here.
        if (userCenterModel == null) {
            LoadingUtils.dismiss();
            startActivity(new Intent(currentActivity, LoginBindMobileActivity.class));
        }
    };

    /**
     * 授权
     */
    private void authorize() {
        SpUtils.put("type", loginType);

        if (loginType == 2) {
            platform = ShareSDK.getPlatform(Wechat.NAME);
        }

        // 判断客户端是否可用
        if (!platform.isClientValid() && loginType == 2) {
            ToastUtils.show("无客户端可用");
        }

        //先删除用户信息
        platform.removeAccount(true);
        //设置SSO
        platform.SSOSetting(false);
        //获取用户信息
        platform.showUser(null);
        platform.setPlatformActionListener(new LoginPlatformListener(this));
    }

    @OnClick({R.id.tv_wechat, R.id.tv_sms_login, R.id.tv_account_login, R.id.tv_proxy_user, R.id.tv_proxy_privacy})
    public void onClick(View view) {
        // Returns early when isFastClick reports a repeated tap, so none of the branches below run
        // twice.
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.tv_sms_login://短信验证码登录
                navigateTo(currentActivity, ShotMessageLoginActivity.class);
                break;
            case R.id.tv_wechat://微信登录
                LoadingUtils.show(currentActivity);
                // The indicator is dismissed after 10000 ms (10 s) even if no result arrives; an
                // event with code 21 can dismiss it sooner.
                view.postDelayed(() -> LoadingUtils.dismiss(), 10000);
                loginType = 2;
                authorize();
                break;
            case R.id.tv_account_login://账号登录
                navigateTo(currentActivity, AccountLoginActivity.class);
                break;
            case R.id.tv_proxy_user:
                // Both agreement links open WebActivity, with the URL from Contens.getBaseInfo()
                // passed as the "url" extra.
                startActivity(new Intent(currentActivity, WebActivity.class).putExtra("url", Contens.getBaseInfo().useragreement));
                break;
            case R.id.tv_proxy_privacy:
                startActivity(new Intent(currentActivity, WebActivity.class).putExtra("url", Contens.getBaseInfo().privacyagreement));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        adjustStatusBarPlaceholder();
        view_please_holder.setVisibility(View.VISIBLE);
        setLeftIcon(R.mipmap.icon_close_2, (v) -> finish());
        // Paired with the unregister in onDestroy, so onEvent receives posts only while this
        // activity exists.
        EventBus.getDefault().register(this);
        //协议文字加下划线
        tv_proxy_user.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_proxy_user.getPaint().setAntiAlias(true);
        tv_proxy_privacy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_proxy_privacy.getPaint().setAntiAlias(true);

        // When the activity is started with error_login set to true, a tip dialog reports that the
        // login has expired; its click handler is empty.
        if (getIntent().getBooleanExtra("error_login", false)) {
            DialogUtil.showTipDialog(currentActivity, "登录失效，请重新登录", "我知道了", v -> {
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(TaggedValue taggedValue) {
        switch (taggedValue.code) {
            // Code 21 dismisses any loading indicator and closes the screen; other codes are
            // ignored.
            case 21:
                LoadingUtils.dismiss();
                finish();
                break;
        }
    }
}
