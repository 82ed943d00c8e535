/*
 * Declares the short-video endpoints under api_video as a Retrofit interface; each method maps to
 * one POST and returns a cold RxJava Observable that sends its request when subscribed. Form calls
 * send their ArrayMap as url-encoded fields, while getSignature sends an empty POST body.
 */
package com.lansatro.pharos.net.retrofit.service;

import android.util.ArrayMap;

import com.lansatro.pharos.model.AddVideoCommonModel;
import com.lansatro.pharos.model.CommentModel;
import com.lansatro.pharos.model.GetSignModel;
import com.lansatro.pharos.model.NewVideoModel;
import com.lansatro.pharos.model.UserVideoModel;
import com.lansatro.pharos.model.VideoLikeModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.GlobalListModel;

import io.reactivex.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * GlobalBeanModel wraps single results, such as the signature or the like state, and
 * GlobalListModel wraps the video and comment lists.
 */
public interface ApiVideoService {

    @POST("api_video/getsignature")
    Observable<GlobalBeanModel<GetSignModel>> getSignature();

    @FormUrlEncoded
    @POST("api_video/addshortvideo")
    Observable<GlobalBeanModel> addShortVideo(@FieldMap ArrayMap<String, Object> params);

    @FormUrlEncoded
    @POST("api_video/getvideolist")
    Observable<GlobalListModel<NewVideoModel>> getVideoList(@FieldMap ArrayMap<String, Object> params);

    @FormUrlEncoded
    @POST("api_video/addvideoview")
    Observable<GlobalBeanModel> addVideoView(@FieldMap ArrayMap<String, Object> params);

    /**
     * addVideoComment returns an AddVideoCommonModel payload, while getVideoComment returns the
     * comments as a list of CommentModel.
     */
    @FormUrlEncoded
    @POST("api_video/addvideocomment")
    Observable<GlobalBeanModel<AddVideoCommonModel>> addVideoComment(@FieldMap ArrayMap<String, Object> params);

    @FormUrlEncoded
    @POST("api_video/getvideocomment")
    Observable<GlobalListModel<CommentModel>> getVideoComment(@FieldMap ArrayMap<String, Object> params);

    @FormUrlEncoded
    @POST("api_video/addvideoshare")
    Observable<GlobalBeanModel> addVideoShare(@FieldMap ArrayMap<String, Object> params);

    /**
     * Each subscription to this Observable posts again, so resubscribing repeats the like request.
     */
    @FormUrlEncoded
    @POST("api_video/videolike")
    Observable<GlobalBeanModel<VideoLikeModel>> videoLike(@FieldMap ArrayMap<String, Object> params);

    @FormUrlEncoded
    @POST("api_video/getuservideo")
    Observable<GlobalBeanModel<UserVideoModel>> getUserVideo(@FieldMap ArrayMap<String, Object> params);

    @FormUrlEncoded
    @POST("api_video/deluservideo")
    Observable<GlobalBeanModel> delUserVideo(@FieldMap ArrayMap<String, Object> params);
}
