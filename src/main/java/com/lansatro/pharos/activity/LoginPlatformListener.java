/*
 * Receives ShareSDK third-party login callbacks for LoginActivity. Cancel and error only write log
 * lines and close the loading dialog. On completion, and only when loginType is 2, the platform's
 * exported account data is parsed, the openid, type, unionid and nickname are saved with SpUtils,
 * and the unionid and openid are sent to checkWeixin. LoginWechatCheckObserver then decides
 * between logging in and binding a mobile.
 */
package com.lansatro.pharos.activity;

import android.util.ArrayMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.model.WeiXinLoginSuccessModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.JsonUtil;
import com.lansatro.pharos.utils.LoadingUtils;
import com.lansatro.pharos.utils.LogUtils;
import com.lansatro.pharos.utils.SpUtils;

import java.util.HashMap;

/**
 * 登录第三方平台回调
 */
class LoginPlatformListener implements PlatformActionListener {
    final LoginActivity activity;

    LoginPlatformListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(Platform platform, int action) {
        LogUtils.log("ShareSDK", "onCancel ---->  登录取消");
        LoadingUtils.dismiss();
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        if (activity.loginType == 2) {
            // The platform database's exported data is parsed as JSON into WeiXinLoginSuccessModel
            // to get the openid, unionid and nickname.
            WeiXinLoginSuccessModel weiXinModel = JsonUtil.fromJson(platform.getDb().exportData(), WeiXinLoginSuccessModel.class);
            SpUtils.put("username", weiXinModel.getOpenid());
            SpUtils.put("type", activity.loginType);
            SpUtils.put("unionid", weiXinModel.getUnionid());
            SpUtils.put("third_nick", weiXinModel.getNickname());

            ArrayMap<String, Object> body = new ArrayMap<>();
            // The request body is read back from SpUtils rather than taken from weiXinModel, so it
            // carries exactly the values just stored. The openid was stored under the key
            // "username".
            body.put("unionid", SpUtils.get("unionid", "").toString());
            body.put("openid", SpUtils.get("username", "").toString());

            // The call runs on the schedulers from applySchedulers and is bound to the activity's
            // DESTROY event, so the stream ends when the activity is destroyed. The observer
            // receives this listener so it can reach the activity.
            RetrofitManager.getInstance().getApiLoginService().checkWeixin(body)
                    .compose(activity.applySchedulers())
                    .compose(RxLifecycle.bindUntilEvent(activity.getLifecycleSubject(), ActivityEvent.DESTROY))
                    .subscribe(new LoginWechatCheckObserver(this));
        }
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        LogUtils.log("ShareSDK", "onError ---->  登录失败" + throwable.toString());
        LogUtils.log("ShareSDK", "onError ---->  登录失败" + throwable.getStackTrace().toString());
        LogUtils.log("ShareSDK", "onError ---->  登录失败" + throwable.getMessage());
        // Closing the loading dialog here, as in onCancel, releases the screen whenever the
        // platform login does not complete.
        LoadingUtils.dismiss();
    }
}
