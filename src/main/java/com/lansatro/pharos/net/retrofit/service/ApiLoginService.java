/*
 * Retrofit login endpoints. Each method POSTs the caller's ArrayMap as form-encoded fields and
 * returns an RxJava Observable of the server reply wrapped in GlobalBeanModel. Refreshing a token
 * and the account, SMS and WeChat logins all yield a LoginModel. checkWeixin yields a
 * CheckWechatModel instead.
 */
package com.lansatro.pharos.net.retrofit.service;

import android.util.ArrayMap;

import com.lansatro.pharos.model.CheckWechatModel;
import com.lansatro.pharos.model.LoginModel;
import com.lansatro.pharos.net.GlobalBeanModel;

import io.reactivex.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 功能描述 : 登录相关接口
 */
public interface ApiLoginService {
    /*刷新token*/
    @POST("api_login2/refreshtoken")
    @FormUrlEncoded
    Observable<GlobalBeanModel<LoginModel>> refreshToken(@FieldMap ArrayMap<String, Object> fields);
    /*账号登录接口*/
    @POST("api_login2/accountlogin")
    @FormUrlEncoded
    Observable<GlobalBeanModel<LoginModel>> accountLogin(@FieldMap ArrayMap<String, Object> fields);

    @POST("api_login2/smslogin")
    @FormUrlEncoded
    Observable<GlobalBeanModel<LoginModel>> smsLogin(@FieldMap ArrayMap<String, Object> fields);

    /**
     * WeChat login emits the same LoginModel as the other logins, so one handler can serve all of
     * them.
     */
    @POST("api_login2/weixinlogin")
    @FormUrlEncoded
    Observable<GlobalBeanModel<LoginModel>> weixinLogin(@FieldMap ArrayMap<String, Object> fields);

    /*检测当前微信是否已注册或绑定*/
    @POST("api_login2/checkweixin")
    @FormUrlEncoded
    Observable<GlobalBeanModel<CheckWechatModel>> checkWeixin(@FieldMap ArrayMap<String, Object> fields);



}
