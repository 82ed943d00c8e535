/*
 * Retrofit calls for moments: adding and removing a moment, loading the moments home info, and
 * search and list queries. Every call POSTs a form-encoded ArrayMap and returns an RxJava
 * Observable. Single results arrive in GlobalBeanModel and lists in GlobalListModel. Both list
 * calls use GetSearchListModel as their item type.
 */
package com.lansatro.pharos.net.retrofit.service;

import android.util.ArrayMap;

import com.lansatro.pharos.model.GetSearchListModel;
import com.lansatro.pharos.model.MomentsInfoModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.GlobalListModel;

import io.reactivex.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * addMoment and removeMoments use the raw GlobalBeanModel, so their reply carries no typed payload
 * and callers can only check the outcome.
 */
public interface ApiMomentsService {
    //新增动态
    @POST("api_moments/addmoment")
    @FormUrlEncoded
    Observable<GlobalBeanModel> addMoment(@FieldMap ArrayMap<String, Object> fields);
    //获取动态主页信息
    @POST("api_moments/getmomentsinfo")
    @FormUrlEncoded
    Observable<GlobalBeanModel<MomentsInfoModel>> getMomentsInfo(@FieldMap ArrayMap<String, Object> fields);

    //获取返回的搜索列表
    @POST("api_moments/getsearchlist")
    @FormUrlEncoded
    Observable<GlobalListModel<GetSearchListModel>> getSearchList(@FieldMap ArrayMap<String, Object> fields);

    //获取动态列表信息
    @POST("api_moments/momentslist")
    @FormUrlEncoded
    Observable<GlobalListModel<GetSearchListModel>> momentsList(@FieldMap ArrayMap<String, Object> fields);

    //删除动态
    @POST("api_moments/removemoments")
    @FormUrlEncoded
    Observable<GlobalBeanModel> removeMoments(@FieldMap ArrayMap<String, Object> fields);
}
