package com.lansatro.pharos.net.retrofit.service;

import android.util.ArrayMap;

import com.lansatro.pharos.model.ClassListModel;
import com.lansatro.pharos.model.StatusModel;
import com.lansatro.pharos.model.TouTiaoListModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.GlobalModel;

import io.reactivex.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 功能描述 : 头条相关接口
 */
public interface ApiTouTiaoService {

    /**
     * 获得文章列表
     */
    @FormUrlEncoded
    @POST(("api_toutiao/getlist"))
    Observable<GlobalListModel<TouTiaoListModel>> getList(@FieldMap ArrayMap<String, Object> fields);

    /**
     * 获取头条分类
     */
    @FormUrlEncoded
    @POST("api_toutiao/getclasslist")
    Observable<GlobalListModel<ClassListModel>> getClassList(@FieldMap ArrayMap<String, Object> fields);

    /**
     * 文章分享
     */
    @FormUrlEncoded
    @POST("api_toutiao/materialshare")
    Observable<GlobalModel> materialShare(@FieldMap ArrayMap<String, Object> fields);
    /**
     * 文章喜欢
     */
    @FormUrlEncoded
    @POST("api_toutiao/materiallike")
    Observable<GlobalBeanModel<StatusModel>> materialLike(@FieldMap ArrayMap<String, Object> fields);
}
