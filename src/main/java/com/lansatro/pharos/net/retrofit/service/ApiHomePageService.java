/*
 * Declares Retrofit endpoints under api_homepage/ for the home page, its recommendation and class
 * lists, carousel entries, search and live section. Every call except getHomeLive is a GET, and
 * those taking a params map put it into the URL query string; getHomeLive is a parameterless POST.
 * searchCu, searchArticle and searchAudio each return a list of NewItemModel, while search returns
 * one SearchResultModel.
 */
package com.lansatro.pharos.net.retrofit.service;

import android.util.ArrayMap;

import com.lansatro.pharos.model.HomeLiveModel;
import com.lansatro.pharos.model.HomePageModel;
import com.lansatro.pharos.model.HomePageNavModel;
import com.lansatro.pharos.model.NewItemModel;
import com.lansatro.pharos.model.RecommendListModel;
import com.lansatro.pharos.model.SearchResultModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.GlobalListModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * getHomePage returns the same Observable type that HomeDataCacheInterface.getCacheHomePage wraps,
 * so its result can be passed straight to that one-day cache. Retrofit rejects a null query map or
 * a null key or value inside it, and writes each value as a string.
 */
public interface ApiHomePageService {
    /**
     * 首页模块
     */
    @GET("api_homepage/gethomepage")
    Observable<GlobalBeanModel<HomePageModel>> getHomePage(@QueryMap ArrayMap<String, Object> params);

    /**
     * 首页二级列表模块
     */
    @GET("api_homepage/getrecommendlist")
    Observable<GlobalListModel<NewItemModel>> getRecommendList(@QueryMap ArrayMap<String, Object> params);

    /**
     * 首页二级列表模块-搜索
     */
    @GET("api_homepage/search")
    Observable<GlobalBeanModel<SearchResultModel>> search(@QueryMap ArrayMap<String, Object> params);

    /**
     * 首页搜索接口-搜索课程
     */
    @GET("api_homepage/searchcu")
    Observable<GlobalListModel<NewItemModel>> searchCu(@QueryMap ArrayMap<String, Object> params);

    /**
     * 首页搜索接口-搜索资讯
     */
    @GET("api_homepage/searcharticle")
    Observable<GlobalListModel<NewItemModel>> searchArticle(@QueryMap ArrayMap<String, Object> params);

    /**
     * 首页搜索接口-搜索音频
     */
    @GET("api_homepage/searchaudio")
    Observable<GlobalListModel<NewItemModel>> searchAudio(@QueryMap ArrayMap<String, Object> params);

    /**
     * 首页课程列表
     */
    @GET("api_homepage/getcurriculumbyclassid")
    Observable<GlobalListModel<NewItemModel>> getCurriculumByClassid(@QueryMap ArrayMap<String, Object> params);

    /**
     * 首页二级列表链接跳转-推荐
     */
    @GET("api_homepage/getrecommendinfo")
    Observable<GlobalBeanModel<RecommendListModel>> getRecommendInfo(@QueryMap ArrayMap<String, Object> params);

    /**
     * 首页推荐轮播
     */
    @GET("api_homepage/gethomepagenav")
    Observable<GlobalListModel<HomePageNavModel>> getHomePageNav();

    /**
     * 抢红包页推荐课程\专栏
     */
    @GET("api_homepage/getredenveloperec")
    Observable<GlobalListModel<NewItemModel>> getRedEnvelopeRec();

    /**
     * 首页直播
     */
    @POST("api_homepage/gethomelive")
    Observable<GlobalBeanModel<HomeLiveModel>> getHomeLive();

}
