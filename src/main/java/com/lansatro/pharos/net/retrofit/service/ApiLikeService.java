/*
 * Declares two form-encoded POST endpoints under api_like/ that add and delete a like record, each
 * returning a raw GlobalBeanModel without a typed payload.
 */
package com.lansatro.pharos.net.retrofit.service;

import android.util.ArrayMap;

import com.lansatro.pharos.net.GlobalBeanModel;

import io.reactivex.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Both send the params map in the body; Retrofit rejects a null map or null entries.
 */
public interface ApiLikeService {
    /*******************************************************
                    点赞模块接口
     *******************************************************/
    /**
     * 点赞
     */
    @FormUrlEncoded
    @POST("api_like/addlike")
    Observable<GlobalBeanModel> addLike(@FieldMap ArrayMap<String, Object> params);

    /**
     * 删除点赞记录
     */
    @FormUrlEncoded
    @POST("api_like/dellikerecord")
    Observable<GlobalBeanModel> delLikeRecord(@FieldMap ArrayMap<String, Object> params);
}
