/*
 * Retrofit calls for stages and their activities: base config, publishing a stage and checking its
 * name and fields, cities and tags, searching and listing activities, changing an activity's
 * status, and signing up. Every call is a POST. Calls that take an ArrayMap send it as form
 * fields, while stageIndex, getAllActivityCity and getTagList take no arguments and send no body.
 * Replies come in GlobalBeanModel for one object, in GlobalListModel for lists, or in GlobalModel
 * where only the outcome is returned.
 */
package com.lansatro.pharos.net.retrofit.service;

import android.util.ArrayMap;

import com.lansatro.pharos.model.ActivityOrderListModel;
import com.lansatro.pharos.model.GetSearchActivitiesListModel;
import com.lansatro.pharos.model.GetSearchStageListModel;
import com.lansatro.pharos.model.GetaAtivityInfoModel;
import com.lansatro.pharos.model.GetallaAtivityAityModel;
import com.lansatro.pharos.model.LableModel;
import com.lansatro.pharos.model.StageCheckInfoModel;
import com.lansatro.pharos.model.StageIndexModel;
import com.lansatro.pharos.model.StageModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.GlobalModel;

import io.reactivex.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * existStageName returns a raw GlobalListModel, so its list elements are untyped and callers must
 * read them without a model class. getSearchActivityList, activityList and myActivityList all emit
 * GetSearchActivitiesListModel items, so the same item type serves all three lists.
 * activityOrderList is a list of sign-ups, yet it emits a single GlobalBeanModel that holds an
 * ActivityOrderListModel. editActivityStatus and addStageActivity return the untyped GlobalModel.
 */
public interface ApiStageService {
    //获取基础配置
    @POST("api_stage/stageindex")
    Observable<GlobalBeanModel<StageIndexModel>> stageIndex();

    //发布舞台
    @POST("api_stage/addstage")
    @FormUrlEncoded
    Observable<GlobalBeanModel> addStage(@FieldMap ArrayMap<String, Object> fields);

    //获取所有活动城市
    @POST("api_stage/getallactivitycity")
    Observable<GlobalListModel<GetallaAtivityAityModel>> getAllActivityCity();

    //检查舞台昵称是否存在
    @POST("api_stage/existstagename")
    @FormUrlEncoded
    Observable<GlobalListModel> existStageName(@FieldMap ArrayMap<String, Object> fields);

    //获取舞台字段验证信息
    @POST("api_stage/getstagecheckinfo")
    @FormUrlEncoded
    Observable<GlobalBeanModel<StageCheckInfoModel>> getStageCheckInfo(@FieldMap ArrayMap<String, Object> fields);

    //获取舞台信息
    @POST("api_stage/getstageinfo")
    @FormUrlEncoded
    Observable<GlobalBeanModel<StageModel>> getStageInfo(@FieldMap ArrayMap<String, Object> fields);

    //获得所有标签
    @POST("api_stage/gettaglist")
    Observable<GlobalListModel<LableModel>> getTagList();

    //获取舞台搜索列表
    @POST("api_stage/getsearchstagelist")
    @FormUrlEncoded
    Observable<GlobalListModel<GetSearchStageListModel>> getSearchStageList(@FieldMap ArrayMap<String, Object> fields);

    //获取活动搜索列表
    @POST("api_stage/getsearchactivitylist")
    @FormUrlEncoded
    Observable<GlobalListModel<GetSearchActivitiesListModel>> getSearchActivityList(@FieldMap ArrayMap<String, Object> fields);

    //获得活动列表
    @POST("api_stage/activitylist")
    @FormUrlEncoded
    Observable<GlobalListModel<GetSearchActivitiesListModel>> activityList(@FieldMap ArrayMap<String, Object> fields);

    //获得我发布的活动列表
    @POST("api_stage/myactivitylist")
    @FormUrlEncoded
    Observable<GlobalListModel<GetSearchActivitiesListModel>> myActivityList(@FieldMap ArrayMap<String, Object> fields);

    //获得活动信息
    @POST("api_stage/getactivityinfo")
    @FormUrlEncoded
    Observable<GlobalBeanModel<GetaAtivityInfoModel>> getActivityInfo(@FieldMap ArrayMap<String, Object> fields);

    //用户修改活动状态
    @POST("api_stage/editactivitystatus")
    @FormUrlEncoded
    Observable<GlobalModel> editActivityStatus(@FieldMap ArrayMap<String, Object> fields);

    //活动报名
    @POST("api_stage/addstageactivity")
    @FormUrlEncoded
    Observable<GlobalModel> addStageActivity(@FieldMap ArrayMap<String, Object> fields);

    /**
     * 我报名的活动列表
     */
    @FormUrlEncoded
    @POST("api_stage/activityorderlist")
    Observable<GlobalBeanModel<ActivityOrderListModel>> activityOrderList(@FieldMap ArrayMap<String, Object> fields);
}
