/*
 * Retrofit calls for the TY fuel service: tokens, the user's recharge orders, stations by oil
 * number near a point within a distance, and one station's prices. Unlike the other services,
 * these POSTs put each argument into the URL query through @Query. They also return the model
 * directly rather than wrapped in a global response type.
 */
package com.lansatro.pharos.net.retrofit.service;

import android.util.ArrayMap;

import com.lansatro.pharos.model.GasStationDetailModel;
import com.lansatro.pharos.model.GetOrderLogListModel;
import com.lansatro.pharos.model.GetTokenModel;
import com.lansatro.pharos.model.OilStationListModel;

import io.reactivex.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getUserToken emits an untyped Object, so callers must inspect the parsed value themselves. lng
 * and lat are doubles and page is an int, and all of them go into the query as their string form.
 */
public interface ApiTYService {
    /**
     * 获取token
     */
    @POST("2/TY/GetToken")
    Observable<GetTokenModel> getToken(@Query("phone") String phone, @Query("uid") String uid);

    /**
     * 获取用户token
     */
    @POST("2/TY/GetUserToken")
    Observable<Object> getUserToken(@Query("phone") String phone, @Query("uid") String uid);

    /**
     * 查询该用户充值记录
     */
    @POST("2/TY/GetUserOrder")
    Observable<GetOrderLogListModel> getUserOrder(@Query("phone") String phone, @Query("uid") String uid, @Query("page") int page);

    /**
     * 查询加油油站
     */
    @POST("2/TY/queryGasInfoListOilNoNew")
    Observable<OilStationListModel> queryGasInfoListOilNoNew(@Query("oilNo") String oilNo, @Query("phone") String phone,
                                                    @Query("uid") String uid,@Query("lng") double lng,
                                                    @Query("lat") double lat,@Query("distance") String distance);

    /**
     * 查询油站价格
     */
    @POST("2/TY/queryPriceByPhone")
    Observable<GasStationDetailModel> queryPriceByPhone(@Query("gasId") String gasId,
                                               @Query("phone") String phone,
                                               @Query("uid") String uid);


    /**
     * Unlike the calls above, this one sends a form-encoded field map to an api_oil path and emits
     * an untyped Object.
     */
    @FormUrlEncoded
    @POST("api_oil/getoilbloglist")
    Observable<Object> getoilbloglist(@FieldMap ArrayMap<String, Object> fields);

}
