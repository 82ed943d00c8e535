package com.lansatro.pharos.net.retrofit.service;

import android.util.ArrayMap;

import com.lansatro.pharos.net.GlobalBeanModel;

import io.reactivex.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 功能描述 : 举报
 */
public interface ApiReportService {
    //举报
    @POST("api_report/addreport")
    @FormUrlEncoded
    Observable<GlobalBeanModel> addReport(@FieldMap ArrayMap<String, Object> fields);
}
