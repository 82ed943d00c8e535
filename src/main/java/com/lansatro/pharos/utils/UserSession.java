/*
 * Central login state, kept in a lazily created singleton. User details live as one JSON string
 * under the "userinfo" preference and are parsed again on every read, so each setter rewrites the
 * whole object. A user counts as logged in only while both the in-memory refresh token in
 * MyApplication and the stored "refresh_token" are non-empty. Network calls run through
 * RetrofitManager on an IO thread and are observed on the main thread by observer objects that get
 * this session and the caller's callback.
 */
package com.lansatro.pharos.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.tencent.imsdk.TIMFriendshipManager;
import com.umeng.analytics.MobclickAgent;
import com.lansatro.pharos.activity.LoginActivity;
import com.lansatro.pharos.base.MyApplication;
import com.lansatro.pharos.model.LoginModel;
import com.lansatro.pharos.model.UserCenterModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.RetrofitManager;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户会话管理类
 * 统一管理用户登录、登出、token刷新等操作
 */
public class UserSession {

    private static UserSession instance;

    private UserSession() {
        // 私有构造函数，防止外部初始化
    }

    public static UserSession getInstance() {
        if (instance == null) {
            instance = new UserSession();
        }
        return instance;
    }

    /**
     * 获取用户信息
     */
    public UserCenterModel getUserInfo() {
        // Parsed again on every call with no cache, so each value reflects the latest stored JSON.
        return new Gson().fromJson(
            SpUtils.get("userinfo", "").toString(),
            new UserCenterTypeToken(this).getType()
        );
    }

    /**
     * 获取用户ID
     */
    public String getUserId() {
        UserCenterModel info = getUserInfo();
        return info == null ? "" : info.userid;
    }

    /**
     * 获取用户头像URL
     */
    public String getPhotoUrl() {
        // Guarded by login state rather than a null check, so a logged-out user gets an empty URL
        // even if user details are still stored.
        return isLoggedIn() ? getUserInfo().photo : "";
    }

    /**
     * 获取用户昵称
     */
    public String getNickName() {
        UserCenterModel info = getUserInfo();
        return info == null ? "" : info.name;
    }

    /**
     * 获取用户手机号
     */
    public String getMobile() {
        UserCenterModel info = getUserInfo();
        return info == null ? "" : info.mobile;
    }

    /**
     * 设置用户头像
     */
    public void setPhoto(String photo) {
        UserCenterModel info = getUserInfo();
        // Read, change one field, write back the whole JSON, so the other fields keep their stored
        // values.
        info.photo = photo;
        SpUtils.put("userinfo", new Gson().toJson(info));
    }

    /**
     * 设置用户手机号
     */
    public void setMobile(String mobile) {
        UserCenterModel info = getUserInfo();
        info.mobile = mobile;
        SpUtils.put("userinfo", new Gson().toJson(info));
    }

    /**
     * 用户是否已登录
     */
    public boolean isLoggedIn() {
        // Both tokens are required; clearing either one logs the user out, and logoutAndNavigate
        // clears both.
        return !TextUtils.isEmpty(MyApplication.instance.refreshToken) &&
               !TextUtils.isEmpty(SpUtils.get("refresh_token", "").toString());
    }

    /**
     * 检查用户是否已登录
     * 如果未登录，跳转到登录页面
     * @return true-已登录, false-未登录
     */
    public boolean requireLogin() {
        // Side effect: a logged-out caller is sent to the login page before false is returned.
        if (!isLoggedIn()) {
            gotoLogin();
            return false;
        }
        return true;
    }

    /**
     * 网络播放设置
     * @param enabled 是否允许非WiFi网络播放
     */
    public void setNetWorkPlay(boolean enabled) {
        SpUtils.put("net_work_play", enabled);
    }

    /**
     * 获取网络播放设置
     */
    public Boolean getNetWorkPlay() {
        // Defaults to false when never set, so playback off Wi-Fi stays off until enabled.
        return (Boolean) SpUtils.get("net_work_play", false);
    }

    /**
     * 获取平台类型
     */
    public String getPlatformType() {
        return SpUtils.get("platformType", "").toString();
    }

    /**
     * 获取用户余额
     */
    public String getMoney() {
        return getUserInfo().money + "";
    }

    /**
     * 获取用户邀请码
     */
    public String getCode() {
        UserCenterModel info = getUserInfo();
        return info == null ? "" : info.code;
    }

    /**
     * 是否是VIP会员
     */
    public boolean isMarriageVip() {
        return getUserInfo().ismarriagevip;
    }

    /**
     * 是否绑定微信
     */
    public boolean isWeixinBound() {
        return getUserInfo().isbinding_weixin;
    }

    /**
     * 用户签名回调接口
     */
    public interface UserSigCallback {
        void onSuccess();
        void onError(int code, String desc);
    }

    /**
     * 用户信息回调接口
     */
    public interface UserInfoCallback {
        void onSuccess(UserCenterModel userCenterModel);
    }

    /**
     * 请求用户签名
     */
    public void fetchUserSig(UserSigCallback callback) {
        // A logged-out user gets the current millisecond timestamp as the ID, and the same ID is
        // handed to the observer.
        String userId = isLoggedIn() ? getUserId() : System.currentTimeMillis() + "";

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userid", userId);

        RetrofitManager.getInstance().getApiLiveService()
                .getUserSig(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ImLoginObserver(this, userId, callback));
    }

    // 同步IM资料：昵称和头像
    void updateImProfile(UserSigCallback callback) {
        HashMap<String, Object> profile = new HashMap<>();
        // Both values are empty for a logged-out user, since getPhotoUrl also checks login state.
        profile.put("Tag_Profile_IM_Nick", isLoggedIn() ? getNickName() : "");
        profile.put("Tag_Profile_IM_Image", getPhotoUrl());
        TIMFriendshipManager.getInstance().modifySelfProfile(profile, new ProfileModifyCallback(this, callback));
    }

    /**
     * 打开登录页面
     */
    public void gotoLogin() {
        Intent intent = new Intent(MyApplication.appContext, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.appContext.startActivity(intent);
    }

    /**
     * 使用保存的凭证登录
     * 支持手机号、微信、账号密码登录
     */
    public void login(UserInfoCallback callback) {
        // The login type defaults to 3, account and password, when none is stored; a stored type
        // other than 1, 2 or 3 sends no request, and the callback is never called.
        int loginType = (int) SpUtils.get("type", 3);
        ArrayMap<String, Object> params = new ArrayMap<>();

        switch (loginType) {
            case 1: // 短信登录
                params.put("mobile", SpUtils.get("username", "").toString());
                // For this type, the stored "password" value is sent as the SMS code.
                params.put("code", SpUtils.get("password", "").toString());
                RetrofitManager.getInstance().getApiLoginService()
                        .smsLogin(params)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new LoginObserver(this, callback));
                break;

            case 2: // 微信登录
                params.put("unionid", SpUtils.get("unionid", "").toString());
                params.put("wxname", SpUtils.get("third_nick", "").toString());
                // For this type, the stored username is sent as the openid.
                params.put("openid", SpUtils.get("username", "").toString());

                boolean isNeedBindMobile = (boolean) SpUtils.get("isNeedBindMobile", false);
                // Mobile and code are added only while a mobile binding is pending; onLoginSuccess
                // clears this flag.
                if (isNeedBindMobile) {
                    params.put("mobile", SpUtils.get("mobile", "").toString());
                    params.put("code", SpUtils.get("password", "").toString());
                }

                RetrofitManager.getInstance().getApiLoginService()
                        .weixinLogin(params)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new LoginResponseObserver(this, callback));
                break;

            case 3: // 账号密码登录
                params.put("username", SpUtils.get("username", "").toString());
                params.put("pwd", SpUtils.get("password", "").toString());
                RetrofitManager.getInstance().getApiLoginService()
                        .accountLogin(params)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new AccountLoginObserver(this, callback));
                break;
        }
    }

    // 登录结果通用处理逻辑
    void onLoginSuccess(GlobalBeanModel<LoginModel> response, UserInfoCallback callback) {
        LoginModel data = response.data;
        ArrayMap<String, String> headers = new ArrayMap<>();
        // The access token becomes the in-memory Authorization header at once, and the refresh
        // token is stored for isLoggedIn and refreshToken to read.
        headers.put("Authorization", "Bearer " + data.accesstoken.token);
        MyApplication.instance.setAuthHeaders(headers);
        SpUtils.put("Authorization", "Bearer:" + data.accesstoken.token);
        SpUtils.put("refresh_token", data.refreshtoken.token);
        SpUtils.put("isNeedBindMobile", false);

        // The caller's callback and the posted event wait for the user center fetch, while the
        // login event below is tracked at once.
        fetchUserCenter(new UserInfoCallback() {
            @Override
            public void onSuccess(UserCenterModel userCenterModel) {
                if (callback != null) {
                    callback.onSuccess(userCenterModel);
                }
                EventBus.getDefault().post(new TaggedValue(21, false));
            }
        });

        EventTracker.trackEvent("login");
    }

    /**
     * 获取用户详细信息
     */
    public void fetchUserCenter(UserInfoCallback callback) {
        RetrofitManager.getInstance().getUserCenterService()
                .getUserCenter()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new UserInfoObserver(this, callback));
    }

    /**
     * 登出操作
     */
    public void logout(Context context) {
        logoutAndNavigate(context, true);
    }

    /**
     * 登出并跳转登录页面
     */
    public void logoutAndNavigate(Context context, boolean navigateToLogin) {
        // The in-memory token is cleared first, so isLoggedIn returns false from here on even if
        // later steps fail.
        MyApplication.getInstance().refreshToken = "";
        try {
            // Analytics sign-off and push alias removal sit in a try block, so a failure there
            // does not stop local data from being cleared.
            MobclickAgent.onProfileSignOff();
            if (context != null) {
                JPushInterface.deleteAlias(context, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 清除用户相关的持久化数据
        SpUtils.remove("refresh_token");
        SpUtils.remove("type");
        SpUtils.remove("username");
        SpUtils.remove("pwd_key");
        SpUtils.remove("password");
        SpUtils.remove("mobile");
        SpUtils.remove("unionid");
        SpUtils.remove("third_nick");
        SpUtils.remove("platformType");
        SpUtils.remove("userinfo");
        SpUtils.remove("material_edit");
        SpUtils.remove("isOpenRedPacket");
        // The key carries today's date, so only today's watch record entry is removed; keys for
        // earlier dates stay.
        SpUtils.remove("watch_record_min"
                + TimeFormatUtil.formatDate(System.currentTimeMillis(), "yyyy-MM-dd"));

        // 发送登出事件
        EventBus.getDefault().post(new TaggedValue(22));

        // 清除请求头
        ArrayMap<String, String> headers = new ArrayMap<>();
        // An empty Authorization value replaces the old bearer header in memory.
        headers.put("Authorization", "");
        MyApplication.instance.setAuthHeaders(headers);

        if (navigateToLogin) {
            // Same singleton as this one; logout passes true, so it opens the login page.
            UserSession.getInstance().gotoLogin();
        }
    }

    /**
     * 关注操作，未登录时跳转登录页面
     *
     * @param callback 结果回调
     */
    public void updateAttention(String status, AttentionCallback callback) {
        // A logged-out caller is redirected, and the callback is never invoked.
        if (!isLoggedIn()) {
            gotoLogin();
            return;
        }

        RetrofitManager.getInstance().getUserCenterService()
                .memAttention(status)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new AttentionStatusObserver(this, callback));
    }

    public interface AttentionCallback {
        void onResult(int result);
    }

    /**
     * 发送短信验证码
     *
     * @param phone       手机号
     * @param countryCode 国家区号，会去掉其中的"+"
     * @param type        短信类型
     */
    public void sendSmsCode(String phone, String countryCode, int type, SmsCallback callback) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("mobile", phone);
        params.put("type", type);
        // Example: a country code of "+86" is sent as "86".
        params.put("nationcode", countryCode.replace("+", ""));

        RetrofitManager.getInstance().getUserCenterService()
                .sendSms(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SmsCodeObserver(this, callback));
    }

    public interface SmsCallback {
        void onSuccess(String ticket);
        void onError();
    }

    /**
     * 刷新Token
     */
    public void refreshToken() {
        // Does nothing when no refresh token is stored; the result goes to a LoginSilentObserver
        // with no caller callback.
        if (SpUtils.contains("refresh_token")) {
            ArrayMap<String, Object> params = new ArrayMap<>();
            params.put("refreshtoken", SpUtils.get("refresh_token", "").toString());

            RetrofitManager.getInstance().getApiLoginService()
                    .refreshToken(params)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new LoginSilentObserver(this));
        }
    }

}
