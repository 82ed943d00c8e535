/*
 * Retrofit calls for in-app messages: fetching the message list and the unread counts, and marking
 * one or all messages as read. Reads use GET with query parameters, and writes use POST.
 */
package com.lansatro.pharos.net.retrofit.service;

import android.util.ArrayMap;

import com.lansatro.pharos.model.MessageCountModel;
import com.lansatro.pharos.model.MessageListModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.GlobalListModel;

import io.reactivex.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * getMessageList passes encoded=true, so its values go into the URL as given and must already be
 * URL-encoded. setAllMessageIsRead has no form annotation and sends no body.
 */
public interface ApiNotifyService {
    //获取站内信消息列表
    @GET("notify/getmessagelist")
    Observable<GlobalListModel<MessageListModel>> getMessageList(@QueryMap(encoded=true) ArrayMap<String,Object> fields);

    //获取各未读消息数量
    @GET("notify/getmessagecount")
    Observable<GlobalListModel<MessageCountModel>> getMessageCount();

    //设置某条消息为已读
    @POST("notify/setmessageisread")
    @FormUrlEncoded
    Observable<GlobalBeanModel> setMessageIsRead(@FieldMap ArrayMap<String,Object> fields);

    //将所有消息设为已读
    @POST("notify/setallmessageisread")
    Observable<GlobalBeanModel> setAllMessageIsRead();
}
