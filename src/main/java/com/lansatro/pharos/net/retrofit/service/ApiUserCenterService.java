/*
 * Declares the user-center endpoints as a Retrofit interface: Retrofit generates the
 * implementation, and each method maps to one HTTP request under the api_usercenter path. Methods
 * that take an ArrayMap send it either as form fields (@FieldMap with @FormUrlEncoded) or as a
 * query string (@QueryMap on the GET calls). The no-argument POSTs send an empty body. Each method
 * returns a cold RxJava Observable, so nothing is sent until something subscribes, and every new
 * subscription sends a fresh request. Responses come back wrapped in GlobalBeanModel for a single
 * payload or GlobalListModel for a list.
 */
package com.lansatro.pharos.net.retrofit.service;

import android.util.ArrayMap;

import com.lansatro.pharos.model.ActiviByCodeModel;
import com.lansatro.pharos.model.AttentionModel;
import com.lansatro.pharos.model.BillDetailModel;
import com.lansatro.pharos.model.CollectionModel;
import com.lansatro.pharos.model.DailySignModel;
import com.lansatro.pharos.model.EligibilityModel;
import com.lansatro.pharos.model.GetMoneylogListModel;
import com.lansatro.pharos.model.GetNewsListModel;
import com.lansatro.pharos.model.GetSignListModel;
import com.lansatro.pharos.model.LearnCardModel;
import com.lansatro.pharos.model.LearnRecordModel;
import com.lansatro.pharos.model.MemAttentionModel;
import com.lansatro.pharos.model.OrderListModel;
import com.lansatro.pharos.model.RecommendInfoModel;
import com.lansatro.pharos.model.SignSuccessModel;
import com.lansatro.pharos.model.SmsCodeModel;
import com.lansatro.pharos.model.UserCenterModel;
import com.lansatro.pharos.model.UserDonationModel;
import com.lansatro.pharos.model.UserRefeInfoModel;
import com.lansatro.pharos.model.UserRefeModel;
import com.lansatro.pharos.model.WechatPayModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.GlobalListModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Returning io.reactivex.Observable only works if the Retrofit instance that creates this
 * interface has an RxJava 2 call adapter registered; without one, creating the call throws an
 * IllegalArgumentException.
 */
public interface ApiUserCenterService {
    @POST("api_usercenter/getusercenter")
    Observable<GlobalBeanModel<UserCenterModel>> getUserCenter();

    @GET("api_usercenter/getactivibycode")
    Observable<GlobalBeanModel<ActiviByCodeModel>> getActiviByCode(@QueryMap ArrayMap<String, Object> params);

    /**
     * Connection:close asks the server to close the socket after this response, so OkHttp does not
     * keep the connection for reuse. Because the map uses encoded = true, its values go into the
     * URL without percent-encoding, so a caller must encode a mobile number containing characters
     * such as '+' or spaces beforehand.
     */
    @Headers({"Connection:close"})
    @GET("api_usercenter/getusernamebymobile")
    Observable<GlobalBeanModel<String>> getUserNameByMobile(@QueryMap(encoded = true) ArrayMap<String, Object> params);

    @GET("api_usercenter/geteligibilitybycode")
    Observable<GlobalBeanModel<EligibilityModel>> getEligibilityByCode(@QueryMap ArrayMap<String, Object> params);

    @FormUrlEncoded
    @POST("api_usercenter/upduser")
    Observable<GlobalBeanModel> updUser(@FieldMap ArrayMap<String, Object> params);

    /**
     * android.util.ArrayMap iterates keys in hash-code order, not insertion order, so the encoded
     * body lists the fields in that order whatever order the caller used in put.
     */
    @FormUrlEncoded
    @POST("api_usercenter/getbilldetails")
    Observable<GlobalBeanModel<BillDetailModel>> getBillDetails(@FieldMap ArrayMap<String, Object> params);


    @FormUrlEncoded
    @POST("api_usercenter/getorderdetails")
    Observable<GlobalBeanModel<OrderListModel>> getOrderDetails(@FieldMap ArrayMap<String, Object> params);

    /**
     * List results use GlobalListModel, while single objects such as the bill and order details
     * above use GlobalBeanModel.
     */
    @FormUrlEncoded
    @POST("api_usercenter/getnewslist")
    Observable<GlobalListModel<GetNewsListModel>> getNewsList(@FieldMap ArrayMap<String, Object> params);


    @FormUrlEncoded
    @POST("api_usercenter/withdraw")
    Observable<GlobalBeanModel> withdraw(@FieldMap ArrayMap<String, Object> params);

    @FormUrlEncoded
    @POST("api_usercenter/getmoneyloglist")
    Observable<GlobalListModel<GetMoneylogListModel>> getMoneyLogList(@FieldMap ArrayMap<String, Object> params);

    @FormUrlEncoded
    @POST("api_usercenter/setusernote")
    Observable<GlobalBeanModel> setUserNote(@FieldMap ArrayMap<String, Object> params);

    /**
     * getReferrerInfo and addInviter both return the nested RecommendInfoModel.MyreferrerBean, so
     * a successful addInviter response can be read the same way as a referrer lookup.
     */
    @POST("api_usercenter/getreferrerinfo")
    Observable<GlobalBeanModel<RecommendInfoModel.MyreferrerBean>> getReferrerInfo();

    @FormUrlEncoded
    @POST("api_usercenter/addinviter")
    Observable<GlobalBeanModel<RecommendInfoModel.MyreferrerBean>> addInviter(@FieldMap ArrayMap<String, Object> params);

    @FormUrlEncoded
    @POST("api_usercenter/getorderlist")
    Observable<GlobalListModel<OrderListModel>> getOrderList(@FieldMap ArrayMap<String, Object> params);

    @FormUrlEncoded
    @POST("api_usercenter/getmyteamlist")
    Observable<GlobalBeanModel<RecommendInfoModel>> getMyTeamList(@FieldMap ArrayMap<String, Object> params);

    /**
     * Unlike the other purchase-style calls, buyProduct returns a typed WechatPayModel payload
     * rather than a raw envelope.
     */
    @FormUrlEncoded
    @POST("api_usercenter/buyproduct")
    Observable<GlobalBeanModel<WechatPayModel>> buyProduct(@FieldMap ArrayMap<String, Object> params);


    @FormUrlEncoded
    @POST("api_usercenter/activatecard")
    Observable<GlobalBeanModel> activatecard(@FieldMap ArrayMap<String, Object> params);

    @FormUrlEncoded
    @POST("api_usercenter/applyagency")
    Observable<GlobalBeanModel> applyAgency(@FieldMap ArrayMap<String, Object> params);

    @FormUrlEncoded
    @POST("api_usercenter/goldexchangeoilb")
    Observable<GlobalBeanModel> goldExchangeOilB(@FieldMap ArrayMap<String, Object> params);

    @FormUrlEncoded
    @POST("api_usercenter/getcardsellrecords")
    Observable<GlobalListModel<LearnCardModel>> getCardSellRecords(@FieldMap ArrayMap<String, Object> params);

    /***
     * 验证身份证是否可用
     */
    @FormUrlEncoded
    @POST("api_usercenter/checkidcard")
    Observable<GlobalBeanModel> checkIdCard(@FieldMap ArrayMap<String, Object> params);

    @GET("api_usercenter/getuserrefeinfo")
    Observable<GlobalListModel<UserRefeInfoModel>> getUserRefeInfo(@QueryMap ArrayMap<String, Object> params);

    @FormUrlEncoded
    @POST("api_usercenter/edituserrefe")
    Observable<GlobalBeanModel<UserRefeModel>> editUserRefe(@FieldMap ArrayMap<String, Object> params);

    @FormUrlEncoded
    @POST("api_usercenter/donationmemtime")
    Observable<GlobalBeanModel> donationMemTime(@FieldMap ArrayMap<String, Object> params);

    @POST("api_usercenter/getuserdonationinfo")
    Observable<GlobalListModel<UserDonationModel>> getUserDonationInfo();

    @FormUrlEncoded
    @POST("api_usercenter/memattention")
    Observable<GlobalBeanModel<MemAttentionModel>> memAttention(@Field("touid") String touid);

    @FormUrlEncoded
    @POST("api_usercenter/getattentionlist")
    Observable<GlobalListModel<AttentionModel>> getAttentionList(@FieldMap ArrayMap<String, Object> params);

    @FormUrlEncoded
    @POST("api_usercenter/getcollectlist")
    Observable<GlobalListModel<CollectionModel>> getCollectList(@FieldMap ArrayMap<String, Object> params);

    @FormUrlEncoded
    @POST("api_usercenter/getlearningrecord")
    Observable<GlobalListModel<LearnRecordModel.LearnRecord>> getLearningRecord(@FieldMap ArrayMap<String, Object> params);

    @FormUrlEncoded
    @POST("api_usercenter/delcollectrecord")
    Observable<GlobalBeanModel> delCollectRecord(@FieldMap ArrayMap<String, Object> params);

    @FormUrlEncoded
    @POST("api_usercenter/dellearningrecord")
    Observable<GlobalBeanModel> delLearningRecord(@FieldMap ArrayMap<String, Object> params);

    @FormUrlEncoded
    @POST("api_usercenter/addcollect")
    Observable<GlobalBeanModel> addCollect(@FieldMap ArrayMap<String, Object> params);

    @FormUrlEncoded
    @POST("api_usercenter/sendsms")
    Observable<GlobalBeanModel<SmsCodeModel>> sendSms(@FieldMap ArrayMap<String, Object> params);

    @FormUrlEncoded
    @POST("api_usercenter/updpassbysmscode")
    Observable<GlobalBeanModel> updPassBySmsCode(@FieldMap ArrayMap<String, Object> params);

    @FormUrlEncoded
    @POST("api_usercenter/updmobile")
    Observable<GlobalBeanModel> updMobile(@FieldMap ArrayMap<String, Object> params);

    @FormUrlEncoded
    @POST("api_usercenter/updrepassbyphone")
    Observable<GlobalBeanModel> updRePassByPhone(@FieldMap ArrayMap<String, Object> params);

    @FormUrlEncoded
    @POST("api_usercenter/bindingthirdparty")
    Observable<GlobalBeanModel> bindingThirdParty(@FieldMap ArrayMap<String, Object> params);

    @FormUrlEncoded
    @POST("api_usercenter/bindingmobile")
    Observable<GlobalBeanModel> bindingMobile(@FieldMap ArrayMap<String, Object> params);

    @FormUrlEncoded
    @POST("api_usercenter/setsynopsis")
    Observable<GlobalBeanModel> setSynopsis(@FieldMap ArrayMap<String, Object> params);

    @POST("api_usercenter/gettasklist")
    Observable<GlobalBeanModel<DailySignModel>> getTaskList();

    /**
     * Each subscription to the returned Observable sends a separate tasksign POST, so subscribing
     * twice signs in twice.
     */
    @POST("api_usercenter/tasksign")
    Observable<GlobalBeanModel<SignSuccessModel>> taskSign();

    @FormUrlEncoded
    @POST("api_usercenter/getsignlist")
    Observable<GlobalListModel<GetSignListModel>> getSignList(@FieldMap ArrayMap<String, Object> params);

    @FormUrlEncoded
    @POST("api_usercenter/addfeedback")
    Observable<GlobalBeanModel> addFeedback(@FieldMap ArrayMap<String, Object> params);


    @FormUrlEncoded
    @POST("api_usercenter/userregister")
    Observable<GlobalBeanModel> userRegister(@FieldMap ArrayMap<String, Object> params);
}
