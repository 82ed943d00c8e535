/*
 * Declares form-encoded POST endpoints under api_comment/ for reading a comment list and adding a
 * comment.
 */
package com.lansatro.pharos.net.retrofit.service;

import android.util.ArrayMap;

import com.lansatro.pharos.model.CommentModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.GlobalListModel;

import io.reactivex.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * addComment returns a raw GlobalBeanModel, so callers get the shared wrapper without a typed
 * payload; getCommentList wraps CommentModel items in GlobalListModel.
 */
public interface ApiCommentService {
    /***********************************************************
                            评论模块接口
     ***********************************************************/
    /**
     * 获取评论列表
     */
    @FormUrlEncoded
    @POST("api_comment/getcommentlist")
    Observable<GlobalListModel<CommentModel>> getCommentList(@FieldMap ArrayMap<String, Object> params);

    /**
     * 添加评论
     */
    @FormUrlEncoded
    @POST("api_comment/addcomment")
    Observable<GlobalBeanModel> addComment(@FieldMap ArrayMap<String, Object> params);
}
