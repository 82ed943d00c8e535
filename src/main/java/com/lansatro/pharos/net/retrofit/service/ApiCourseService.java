/*
 * Declares Retrofit endpoints under api_course/ for course lists and details, search history,
 * reviews and likes, play and view statistics, adverts and category listings. Most calls are POST
 * with the params map form-encoded into the body; getAuditManuscript, getCurriculumList and
 * getSubClassList are GET, and the first two put their map into the URL query instead. Five calls
 * take no parameters and send a POST with an empty body. Several counting and delete calls return
 * a raw GlobalBeanModel, while addCourseView and addCourseReview return a CustomToastModel
 * payload.
 */
package com.lansatro.pharos.net.retrofit.service;

import android.util.ArrayMap;

import com.lansatro.pharos.model.AuditManuscriptModel;
import com.lansatro.pharos.model.BannerModel;
import com.lansatro.pharos.model.ClassHomeModel;
import com.lansatro.pharos.model.CommentModel;
import com.lansatro.pharos.model.CourseModel;
import com.lansatro.pharos.model.CurriculumClassModel;
import com.lansatro.pharos.model.CustomToastModel;
import com.lansatro.pharos.model.EveryDayOneWordModel;
import com.lansatro.pharos.model.GetcurriculumRecordModel;
import com.lansatro.pharos.model.HomeCourseModel;
import com.lansatro.pharos.model.HotAndHistorySearchModel;
import com.lansatro.pharos.model.NewItemModel;
import com.lansatro.pharos.model.SubClassListModel;
import com.lansatro.pharos.model.UserCenterCourseModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.GlobalListModel;

import io.reactivex.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit rejects a null params map and any null key or value inside it, and turns each value
 * into a string, so numbers and strings can share one map. Only the annotation path decides the
 * URL, not the method name: geLecturerCourseList posts to api_course/gelecturercourselist and
 * getCurrAllClass to api_course/getcurr_allclass. getSubClassList is a GET with no query, and
 * getCurriculumRecord returns GetcurriculumRecordModel items in a list wrapper.
 */
public interface ApiCourseService {

    /*******************************************************
                    课程模块接口
    *******************************************************/
     /**
     * 获取课程列表
     */
    @FormUrlEncoded
    @POST("api_course/getcourselist")
    Observable<GlobalListModel<CourseModel>> getCourseList(@FieldMap ArrayMap<String, Object> params);

    /**
     * 获取课程详情
     */
    @FormUrlEncoded
    @POST("api_course/getcourseinfo")
    Observable<GlobalBeanModel<CourseModel>> getCourseInfo(@FieldMap ArrayMap<String, Object> params);

    /**
     * 课程审核稿
     */
    @GET("api_course/getauditmanuscript")
    Observable<GlobalBeanModel<AuditManuscriptModel>> getAuditManuscript(@QueryMap ArrayMap<String, Object> params);

    /**
     * 获取热门搜索
     */
    @POST("api_course/getsearchhotlist")
    Observable<GlobalListModel<HotAndHistorySearchModel>> getSearchHotList();

    /**
     * 获取历史搜索
     */
    @POST("api_course/getsearchhistorylist")
    Observable<GlobalListModel<HotAndHistorySearchModel>> getSearchHistoryList();

    /**
     * 删除全部搜索记录
     */
    @POST("api_course/delallsearchhistory")
    Observable<GlobalBeanModel> delAllSearchHistory();

    /**
     * 删除搜索记录
     */
    @FormUrlEncoded
    @POST("api_course/delsearchhistory")
    Observable<GlobalBeanModel> delSearchHistory(@FieldMap ArrayMap<String, Object> params);

    /**
     * 获取搜索结果列表
     */
    @FormUrlEncoded
    @POST("api_course/getsearchcourselist")
    Observable<GlobalListModel<CourseModel>> getSearchCourseList(@FieldMap ArrayMap<String, Object> params);

    /**
     * 获取推荐课程
     */
    @FormUrlEncoded
    @POST("api_course/getrecommendcourselist")
    Observable<GlobalListModel<CourseModel>> getRecommendCourseList(@FieldMap ArrayMap<String, Object> params);

    /**
     * 音频播放统计
     */
    @FormUrlEncoded
    @POST("api_course/setaudiocount")
    Observable<GlobalBeanModel> setAudioCount(@FieldMap ArrayMap<String, Object> params);

    /**
     * 获取广播列表
     */
    @FormUrlEncoded
    @POST("api_course/getradiolist")
    Observable<GlobalListModel<CourseModel>> getRadioList(@FieldMap ArrayMap<String, Object> params);

    /**
     * 免费专栏
     */
    @POST("api_course/getfreeservice")
    Observable<GlobalListModel<CourseModel>> getFreeService();


    /**
     * 我的-首页课程展示
     */
    @POST("api_course/gethomecurriculum")
    Observable<GlobalBeanModel<HomeCourseModel>> getHomeCurriculum();

    /**
     * 获取讲师课程列表
     */
    @FormUrlEncoded
    @POST("api_course/gelecturercourselist")
    Observable<GlobalListModel<CourseModel>> geLecturerCourseList(@FieldMap ArrayMap<String, Object> params);

    /**
     * 获取用户课程中心课程信息
     */
    @FormUrlEncoded
    @POST("api_course/getusercentercourse")
    Observable<GlobalBeanModel<UserCenterCourseModel>> getUserCenterCourse(@FieldMap ArrayMap<String, Object> params);

    /**
     * 获取课程评论列表
     */
    @FormUrlEncoded
    @POST("api_course/getcoursereview")
    Observable<GlobalListModel<CommentModel>> getCourseReview(@FieldMap ArrayMap<String, Object> params);

    /**
     * 保存课程评论/点赞等
     */
    @FormUrlEncoded
    @POST("api_course/addcoursereview")
    Observable<GlobalBeanModel<CustomToastModel>> addCourseReview(@FieldMap ArrayMap<String, Object> params);

    /**
     * 添加课程评论点赞/取消点赞等
     */
    @FormUrlEncoded
    @POST("api_course/coursereviewlike")
    Observable<GlobalBeanModel> courseReviewLike(@FieldMap ArrayMap<String, Object> params);

    /**
     * 我的评论
     */
    @FormUrlEncoded
    @POST("api_course/getmycomment")
    Observable<GlobalListModel<CommentModel>> getMyComment(@FieldMap ArrayMap<String, Object> params);

    /**
     * 获取VIP课程列表
     */
    @FormUrlEncoded
    @POST("api_course/getvipcourselist")
    Observable<GlobalListModel<CourseModel>> getVipCourseList(@FieldMap ArrayMap<String, Object> params);

    /**
     * 获取首页-每日一悟
     */
    @FormUrlEncoded
    @POST("api_course/getanalist")
    Observable<GlobalListModel<EveryDayOneWordModel>> getAnaList(@FieldMap ArrayMap<String, Object> params);

    /**
     * 获取广告列表
     */
    @FormUrlEncoded
    @POST("api_course/getadvertlist")
    Observable<GlobalListModel<BannerModel>> getAdvertList(@FieldMap ArrayMap<String, Object> params);

    /**
     * 全部的课程列表
     */
    @GET("api_course/getcurriculumlist")
    Observable<GlobalListModel<NewItemModel>> getCurriculumList(@QueryMap ArrayMap<String, Object> params);

    /**
     * 二级分类
     */
    @GET("api_course/getsubclasslist")
    Observable<GlobalListModel<SubClassListModel>> getSubClassList();

    /**
     * 课程分享次数统计
     */
    @FormUrlEncoded
    @POST("api_course/addcourseshare")
    Observable<GlobalBeanModel> addCourseShare(@FieldMap ArrayMap<String, Object> params);

    /**
     * 课程浏览量
     */
    @FormUrlEncoded
    @POST("api_course/addcourseview")
    Observable<GlobalBeanModel<CustomToastModel>> addCourseView(@FieldMap ArrayMap<String, Object> params);
    
    /**
     * 课程pv
     */
    @FormUrlEncoded
    @POST("api_course/addcurriculumpv")
    Observable<GlobalBeanModel> addCurriculumPv(@FieldMap ArrayMap<String, Object> params);

    /**
     * 获取二级类别课程列表
     */
    @FormUrlEncoded
    @POST("api_course/getclasshome")
    Observable<GlobalBeanModel<ClassHomeModel>> getClassHome(@FieldMap ArrayMap<String, Object> params);


    /**
     * 获取大class课程列表
     */
    @FormUrlEncoded
    @POST("api_course/getcurr_allclass")
    Observable<GlobalListModel<CurriculumClassModel>> getCurrAllClass(@FieldMap ArrayMap<String, Object> params);

    /**
     * 统计指定课程观看累计完成视频秒数
     */
    @FormUrlEncoded
    @POST("api_course/addvideocount")
    Observable<GlobalBeanModel> addVideoCount(@FieldMap ArrayMap<String, Object> params);

    /**
     * 统计指定课程累计观看视频的完成进度
     */
    @FormUrlEncoded
    @POST("api_course/addvideofinish")
    Observable<GlobalBeanModel> addVideoFinish(@FieldMap ArrayMap<String, Object> params);

    /**
     * 获取课程学习记录
     */
    @FormUrlEncoded
    @POST("api_course/getcurriculumrecord")
    Observable<GlobalListModel<GetcurriculumRecordModel>> getCurriculumRecord(@FieldMap ArrayMap<String, Object> params);


}
