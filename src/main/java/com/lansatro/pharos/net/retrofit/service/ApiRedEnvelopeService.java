package com.lansatro.pharos.net.retrofit.service;

import android.util.ArrayMap;

import com.lansatro.pharos.model.AlipaySingModel;
import com.lansatro.pharos.model.BillDetailModel;
import com.lansatro.pharos.model.CashOutDetailModel;
import com.lansatro.pharos.model.HelpRedEnvelopeModel;
import com.lansatro.pharos.model.RedEnvelopeCashFakeModel;
import com.lansatro.pharos.model.RedEnvelopeDetailModel;
import com.lansatro.pharos.model.UserCenterModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.GlobalModel;

import io.reactivex.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 功能描述 : 红包相关接口
 */
public interface ApiRedEnvelopeService {

    //查询红包详情
    @POST("api_redenvelope/redenvelopedetails")
    Observable<GlobalBeanModel<RedEnvelopeDetailModel>> redEnvelopeDetails();

    //查找用户信息
    @POST("api_redenvelope/getuserimgbypassword")
    @FormUrlEncoded
    Observable<GlobalBeanModel<UserCenterModel>> getUserImgByPassword(@FieldMap ArrayMap<String,Object> fields);

    //获取红包列表
    @GET("api_redenvelope/getredenvelopelist")
    Observable<GlobalListModel<RedEnvelopeCashFakeModel>> getRedEnvelopeList(@QueryMap ArrayMap<String,Object> fields);

    // 获取红包提现展示列表
    @GET("api_redenvelope/getredenvelopecashfakelist")
    Observable<GlobalListModel<RedEnvelopeCashFakeModel>> getRedEnvelopeCashFakeList();

    // 获取提取现金列表
    @GET("api_redenvelope/getredenvelopecashlist")
    Observable<GlobalListModel<BillDetailModel.BillDetail>> getRedEnvelopeCashList(@QueryMap ArrayMap<String,Object> fields);

    //绑定红包用户
    @POST("api_redenvelope/bindredenvelopeuser")
    @FormUrlEncoded
    Observable<GlobalModel> bindRedEnvelopeUser(@FieldMap ArrayMap<String, Object> fields);

    //绑定支付宝、申请一次提现
    @POST("api_redenvelope/bindalipay")
    @FormUrlEncoded
    Observable<GlobalModel> bindAlipay(@FieldMap ArrayMap<String, Object> fields);

    //申请一次现金红包提取
    @POST("api_redenvelope/applyredenvelopecash")
    @FormUrlEncoded
    Observable<GlobalBeanModel> ApplyRedEnvelopeCash(@FieldMap ArrayMap<String, Object> fields);

    //取得阿里支付宝接口签名
    @POST("api_redenvelope/getalipaysign")
    Observable<GlobalBeanModel<AlipaySingModel>> getAlipaySign();

    //取得提现详情
    @GET("api_redenvelope/getcashoutdetails")
    Observable<GlobalBeanModel<CashOutDetailModel>> getCashOutDetails(@QueryMap ArrayMap<String,Object> fields);

    //帮助领取红包
    @POST("api_redenvelope/helpredenvelope")
    @FormUrlEncoded
    Observable<GlobalBeanModel<HelpRedEnvelopeModel>> helpRedEnvelope(@FieldMap ArrayMap<String, Object> fields);

}
