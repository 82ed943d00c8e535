/*
 * Binding settings screen. Each onResume asks UserSession for user-center data and shows the
 * mobile number and the phone and WeChat binding states. Clicks act only on selected views: the
 * phone status view is selected once in onCreate, while the WeChat view is selected only while
 * WeChat is unbound. A WeChat click sets loginType to 2 and starts ShareSDK authorization with a
 * ShareLoginListener. bindThirdParty posts the openid, unionid and loginType to the user center
 * and passes the result to AccountManagerObserver.
 */
package com.lansatro.pharos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.UserSession;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @description: 账号管理页面
 */
public class AccountManagerActivity extends BaseActivity {
    @BindView(R.id.tv_phone)
    TextView tv_phone;    //手机号
    @BindView(R.id.tv_phone_status)
    TextView tv_phone_status; //手机号绑定状态
    @BindView(R.id.tv_wechat_status)
    TextView tv_wechat_status;    //微信绑定状态
    /**
     * authorizePlatform uses this value to pick the ShareSDK platform, and bindThirdParty sends it
     * as opentype, so it must be set before either runs.
     */
    int loginType = 0;  // 1:qq, 2:微信 , 3:微博
    private Platform platform;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_manager);
        setTitleText("绑定设置");
        // The selected state is the gate that onClick checks; nothing here deselects this view, so
        // the phone row keeps responding.
        tv_phone_status.setSelected(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume updates the labels after returning from BindMobileActivity or
        // from the authorization flow.
        refreshBindingStatus();
    }

    @OnClick({R.id.tv_phone_status, R.id.tv_wechat_status})
    public void onClick(View view) {
        // Unselected views ignore taps, which means an account with WeChat already bound cannot
        // start another authorization here.
        if (!view.isSelected()) return;
        switch (view.getId()) {
            case R.id.tv_phone_status:
                startActivity(new Intent(currentActivity, BindMobileActivity.class));
                break;
            case R.id.tv_wechat_status:
                loginType = 2;
                authorizePlatform();
                break;
        }
    }

    /**
     * 构造获取UnionId的请求参数，参数未被发送
     *
     * @param access_token 用户登录唯一标识
     */
    void requestUnionId(String access_token) {
        HttpParams params = new HttpParams();
        params.put("access_token", access_token);
        params.put("unionid", "1");
    }

    /**
     * @description 授权登陆第三方平台
     */
    private void authorizePlatform() {
        if (loginType == 1) { //QQ
            platform = ShareSDK.getPlatform(QQ.NAME);
        }
        if (loginType == 2) { //微信
            platform = ShareSDK.getPlatform(Wechat.NAME);
        }
        if (loginType == 3) { //微博
            platform = ShareSDK.getPlatform(SinaWeibo.NAME);
        }

        // The toast appears only for WeChat without a usable client, and execution carries on to
        // the authorization calls below either way.
        if (!platform.isClientValid() && loginType == 2) {
            ToastUtils.show("无客户端可用");
        }

        if (platform.isAuthValid()) {
            platform.removeAccount(true); //移除授权状态和本地缓存，下次授权会重新授权
        }

        ShareLoginListener shareListener = new ShareLoginListener(this);
        platform.setPlatformActionListener(shareListener); // 设置授权事件回调
        platform.SSOSetting(false);

        // showUser(null) starts the authorization and user request; results go to the
        // ShareLoginListener attached just above, which is why the listener is set first.
        platform.showUser(null);
    }

    void bindThirdParty(String openId, String unionId) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("unionid", unionId);
        param.put("openid", openId);
        // opentype is the current loginType, so this call relies on authorizePlatform having set
        // it; logindevice is always "android".
        param.put("opentype", loginType);
        param.put("logindevice", "android");
        RetrofitManager.getInstance()
                .getUserCenterService()
                .bindingThirdParty(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new AccountManagerObserver(this));
    }

    final void refreshBindingStatus() {
        UserSession.getInstance().fetchUserCenter(userCenterModel -> {
            tv_phone.setText(userCenterModel.mobile);
            tv_wechat_status.setText(userCenterModel.isbinding_weixin ? "已绑定" : "绑定");
            // A bound account gets 已绑定 and an unselected view that onClick then ignores; an
            // unbound one gets 绑定 and stays clickable, while the phone view's selection is left
            // untouched.
            tv_wechat_status.setSelected(!userCenterModel.isbinding_weixin);
            tv_phone_status.setText(userCenterModel.isbinding_phone ? "更换" : "绑定");
        });
    }
}
