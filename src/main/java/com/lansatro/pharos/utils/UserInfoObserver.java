/*
 * Handles the user-info reply. When data is present, it caches the user as JSON under "userinfo"
 * and sets the JPush alias. It records a sign-in with Umeng and JAnalytics when a mobile number
 * exists, then notifies the optional callback and posts TaggedValue(8) on the default EventBus.
 * Null data or an error skips all of this.
 */
package com.lansatro.pharos.utils;

import android.text.TextUtils;

import cn.jiguang.analytics.android.api.Event;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jiguang.analytics.android.api.LoginEvent;
import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.lansatro.pharos.base.MyApplication;
import com.lansatro.pharos.model.UserCenterModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

import org.greenrobot.eventbus.EventBus;

/**
 * 获取用户信息
 */
class UserInfoObserver extends BaseObserver<GlobalBeanModel<UserCenterModel>> {
    final UserSession.UserInfoCallback callback;
    final UserSession session;

    UserInfoObserver(UserSession session, UserSession.UserInfoCallback callback) {
        this.session = session;
        this.callback = callback;
    }

    @Override
    public void onServerError(GlobalBeanModel<UserCenterModel> result) {
        // Defers to the base class unchanged.
        super.onServerError(result);
    }

    @Override
    public void success(GlobalBeanModel<UserCenterModel> result) {
        UserCenterModel user = (UserCenterModel) result.data;
        if (user != null) {
            SpUtils.put("userinfo", new Gson().toJson(user));
            // The alias is "api" followed by userid, so userid 42 gives "api42"; 1 is the sequence
            // number passed to JPush.
            JPushInterface.setAlias(MyApplication.appContext, 1, "api" + user.userid);
            if (!TextUtils.isEmpty(user.mobile)) {
                MobclickAgent.onProfileSignIn(user.mobile);
                Event loginEvent = new LoginEvent("login", true);
                loginEvent.addKeyValue("mobile", user.mobile);
                JAnalyticsInterface.onEvent(MyApplication.appContext, loginEvent);
            }
            // The callback may be null; the EventBus post below still happens.
            if (this.callback != null) {
                this.callback.onSuccess(user);
            }
            EventBus.getDefault().post(new TaggedValue(8));
        }
    }

    @Override
    public void error(NetException.ResponseException e) {
    }
}
