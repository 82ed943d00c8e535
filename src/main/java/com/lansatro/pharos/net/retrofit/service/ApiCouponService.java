/*
 * Declares POST endpoints under api_coupon/ for the user's coupons, all coupons, coupons matching
 * a product, a deduction price and claiming a coupon.
 */
package com.lansatro.pharos.net.retrofit.service;

import android.util.ArrayMap;

import com.lansatro.pharos.model.CouponsByProductModel;
import com.lansatro.pharos.model.CouponsModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.GlobalModel;

import io.reactivex.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * getCoupons takes no parameters and has no FormUrlEncoded mark, since Retrofit rejects a
 * form-encoded method with no field; getDeductionPrice expects a numeric payload parsed as Double,
 * and receiveCoupon returns the untyped GlobalModel instead of a bean or list wrapper.
 */
public interface ApiCouponService {
    /**
     * 获取用户所有优惠券
     */
    @FormUrlEncoded
    @POST("api_coupon/getmycoupons")
    Observable<GlobalListModel<CouponsModel>> getMyCoupons(@FieldMap ArrayMap<String, Object> params);

    /**
     * 获取所有优惠券列表
     */
    @POST("api_coupon/getcoupons")
    Observable<GlobalListModel<CouponsModel>> getCoupons();

    /**
     * 获取适用于课程的优惠券
     */
    @FormUrlEncoded
    @POST("api_coupon/getmycouponsbyproductid")
    Observable<GlobalBeanModel<CouponsByProductModel>> getMyCouponsByProductId(@FieldMap ArrayMap<String, Object> params);

    /**
     * 获取抵扣价格
     */
    @FormUrlEncoded
    @POST("api_coupon/getdeductionprice")
    Observable<GlobalBeanModel<Double>> getDeductionPrice(@FieldMap ArrayMap<String, Object> params);

    /**
     * 领取优惠券
     */
    @FormUrlEncoded
    @POST("api_coupon/receivecoupon")
    Observable<GlobalModel> receiveCoupon(@FieldMap ArrayMap<String, Object> params);
}
