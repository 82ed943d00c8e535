/*
 * Declares Retrofit endpoints under api_article/ for listing, fetching, searching and counting
 * views of articles. Each call sends its params map form-encoded in a POST body and returns a cold
 * RxJava Observable, so nothing is sent until it is subscribed.
 */
package com.lansatro.pharos.net.retrofit.service;

import android.util.ArrayMap;

import com.lansatro.pharos.model.CourseModel;
import com.lansatro.pharos.model.NewsCenterModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.GlobalListModel;

import io.reactivex.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit rejects a null params map or a null key or value inside it, and turns each value into a
 * string; getSearchArticleList returns CourseModel items, not NewsCenterModel.
 */
public interface ApiArticleService {

    /*******************************************************
                    资讯中心模块接口
     *******************************************************/
    /**
     * 资讯中心列表
     */
    @FormUrlEncoded
    @POST("api_article/getarticlelist")
    Observable<GlobalListModel<NewsCenterModel>> getArticleList(@FieldMap ArrayMap<String, Object> params);

    /**
     * 资讯中心详情
     */
    @FormUrlEncoded
    @POST("api_article/getarticleinfo")
    Observable<GlobalBeanModel<NewsCenterModel>> getArticleInfo(@FieldMap ArrayMap<String, Object> params);

    /**
     * 新增文章文章浏览量
     */
    @FormUrlEncoded
    @POST("api_article/addarticleviews")
    Observable<GlobalBeanModel> addArticleViews(@FieldMap ArrayMap<String, Object> params);

    /**
     * 文章搜索查询列表
     */
    @FormUrlEncoded
    @POST("api_article/getsearcharticlelist")
    Observable<GlobalListModel<CourseModel>> getSearchArticleList(@FieldMap ArrayMap<String, Object> params);
}
