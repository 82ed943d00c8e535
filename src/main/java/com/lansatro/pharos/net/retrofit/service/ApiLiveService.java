/*
 * Declares Retrofit endpoints under api_live/ for running and joining live rooms: muting members,
 * entering and leaving, likes, anchor profile, room creation and editing, room lists and details,
 * password checks, chat, appointments, page counts and shop window goods. Every call is a POST;
 * getAnchorInfo takes no parameters and sends an empty body, and every other call is form-encoded
 * and sends its params map as fields. setGroupMemberMuteTime, liveInto and liveLeave return
 * Observable<Object>, so callers receive the response without the GlobalBeanModel wrapper or a
 * model class, and liveLike returns the untyped GlobalModel.
 */
package com.lansatro.pharos.net.retrofit.service;

import android.util.ArrayMap;

import com.lansatro.pharos.model.AnchorInfoModel;
import com.lansatro.pharos.model.BuyLiveRecordModel;
import com.lansatro.pharos.model.ChatListModel;
import com.lansatro.pharos.model.LiveDetailModel;
import com.lansatro.pharos.model.LiveRoomModel;
import com.lansatro.pharos.model.LiveShutModel;
import com.lansatro.pharos.model.MyLiveRoomModel;
import com.lansatro.pharos.model.OnlineInfoModel;
import com.lansatro.pharos.model.RechargeModel;
import com.lansatro.pharos.model.RecommendGoodsModel;
import com.lansatro.pharos.model.ShopWindowModel;
import com.lansatro.pharos.model.UserSigModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.GlobalModel;

import io.reactivex.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit rejects a null params map and any null key or value inside it, and turns each value
 * into a string. createAppointment returns a RechargeModel payload, getUserSig a UserSigModel and
 * liveOnlineInfo an OnlineInfoModel; the status, edit, password, message, page count, cancel and
 * zbBuyLive calls return a raw GlobalBeanModel with no typed payload. Retrofit builds each URL
 * from the annotation string alone, so zbBuyLive posts to api_live/zbbuylive and verifLivePwd to
 * api_live/veriflivepwd whatever the method is called.
 */
public interface ApiLiveService {
    /***********************************************************
                    直播模块接口
     ***********************************************************/
    /**
     * 设置终端用户禁言
     */
    @FormUrlEncoded
    @POST("api_live/setgroupmembermutetime")
    Observable<Object> setGroupMemberMuteTime(@FieldMap ArrayMap<String, Object> params);

    /**
     * 获取被禁言的用户列表
     */
    @FormUrlEncoded
    @POST("api_live/getshutteduinlist")
    Observable<GlobalListModel<LiveShutModel>> getShuttedUinList(@FieldMap ArrayMap<String, Object> params);

    /**
     * 进入直播间
     */
    @FormUrlEncoded
    @POST("api_live/liveinto")
    Observable<Object> liveInto(@FieldMap ArrayMap<String, Object> params);

    /**
     * 离开直播间
     */
    @FormUrlEncoded
    @POST("api_live/liveleave")
    Observable<Object> liveLeave(@FieldMap ArrayMap<String, Object> params);

    /**
     * 点赞
     */
    @FormUrlEncoded
    @POST("api_live/livelike")
    Observable<GlobalModel> liveLike(@FieldMap ArrayMap<String, Object> params);

    /**
     * 增加主播信息
     */
    @FormUrlEncoded
    @POST("api_live/addanchorinfo")
    Observable<GlobalBeanModel> addAnchorInfo(@FieldMap ArrayMap<String, Object> params);

    /**
     * 获取主播信息
     */
    @POST("api_live/getanchorinfo")
    Observable<GlobalBeanModel<AnchorInfoModel>> getAnchorInfo();

    /**
     * 创建直播间
     */
    @FormUrlEncoded
    @POST("api_live/createliveroom")
    Observable<GlobalBeanModel> createLiveRoom(@FieldMap ArrayMap<String, Object> params);

    /**
     * 更改直播间状态
     */
    @FormUrlEncoded
    @POST("api_live/editlivestatus")
    Observable<GlobalBeanModel> editLiveStatus(@FieldMap ArrayMap<String, Object> params);

    /**
     * 推荐 直播间
     */
    @FormUrlEncoded
    @POST("api_live/getroomlist")
    Observable<GlobalListModel<LiveRoomModel>> getRoomList(@FieldMap ArrayMap<String, Object> params);

    /**
     * 获取我的直播间列表
     */
    @FormUrlEncoded
    @POST("api_live/getmyliveroom")
    Observable<GlobalListModel<MyLiveRoomModel>> getMyLiveRoom(@FieldMap ArrayMap<String, Object> params);

    /**
     * 获取直播间详情
     */
    @FormUrlEncoded
    @POST("api_live/getroomdetails")
    Observable<GlobalBeanModel<LiveDetailModel>> getRoomDetails(@FieldMap ArrayMap<String, Object> params);

    /**
     * 直播间-验证密码
     */
    @FormUrlEncoded
    @POST("api_live/veriflivepwd")
    Observable<GlobalBeanModel> verifLivePwd(@FieldMap ArrayMap<String, Object> params);

    /**
     * 获取用户直播足迹列表
     */
    @FormUrlEncoded
    @POST("api_live/getbuyliverecord")
    Observable<GlobalListModel<BuyLiveRecordModel>> getBuyLiveRecord(@FieldMap ArrayMap<String, Object> params);

    /**
     * 获取用户签名
     */
    @FormUrlEncoded
    @POST("api_live/getusersig")
    Observable<GlobalBeanModel<UserSigModel>> getUserSig(@FieldMap ArrayMap<String, Object> params);

    /**
     * 获取直播间聊天消息
     */
    @FormUrlEncoded
    @POST("api_live/livechatlist")
    Observable<GlobalListModel<ChatListModel>> liveChatList(@FieldMap ArrayMap<String, Object> params);

    /**
     * 给直播间发送消息
     */
    @FormUrlEncoded
    @POST("api_live/livesendchatmessage")
    Observable<GlobalBeanModel> liveSendChatMessage(@FieldMap ArrayMap<String, Object> params);

    /**
     * 创建预约
     */
    @FormUrlEncoded
    @POST("api_live/createappointment")
    Observable<GlobalBeanModel<RechargeModel>> createAppointment(@FieldMap ArrayMap<String, Object> params);

    /**
     * 插入直播页面点击数
     */
    @FormUrlEncoded
    @POST("api_live/addlivepv")
    Observable<GlobalBeanModel> addLivePv(@FieldMap ArrayMap<String, Object> params);

    /**
     * 修改直播间
     */
    @FormUrlEncoded
    @POST("api_live/editliveroom")
    Observable<GlobalBeanModel> editLiveRoom(@FieldMap ArrayMap<String, Object> params);

    /**
     * 直播间里的人数
     */
    @FormUrlEncoded
    @POST("api_live/liveonlineinfo")
    Observable<GlobalBeanModel<OnlineInfoModel>> liveOnlineInfo(@FieldMap ArrayMap<String, Object> params);

    /**
     * 取消预约
     */
    @FormUrlEncoded
    @POST("api_live/cancelappointment")
    Observable<GlobalBeanModel> cancelAppointment(@FieldMap ArrayMap<String, Object> params);

    /**
     * 直播间橱窗商品列表
     */
    @FormUrlEncoded
    @POST("api_live/getshopwindowlist")
    Observable<GlobalListModel<ShopWindowModel>> getShopWindowList(@FieldMap ArrayMap<String, Object> params);

    /**
     * 主播讲解橱窗中的商品
     */
    @FormUrlEncoded
    @POST("api_live/zbbuylive")
    Observable<GlobalBeanModel> zbBuyLive(@FieldMap ArrayMap<String, Object> params);

    /**
     * 推荐商品
     */
    @FormUrlEncoded
    @POST("api_live/getrecommendgoods")
    Observable<GlobalBeanModel<RecommendGoodsModel>> getRecommendGoods(@FieldMap ArrayMap<String, Object> params);
}
