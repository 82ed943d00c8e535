/*
 * Fills the audience widgets of LivePushPortraitActivity from an online-info response. Popularity,
 * like count and online count go into four text views, and up to four avatar slots show the photos
 * of the first four users in the list. Slots beyond the list size are hidden, and all four are
 * hidden when the list is null or empty. Errors leave every view unchanged.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import com.lansatro.pharos.model.OnlineInfoModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.ImageLoadUtils;

import java.util.List;

/**
 * 获取在线人数
 */
class LiveOnlineInfoObserver extends BaseObserver<GlobalBeanModel<OnlineInfoModel>> {
  final LivePushPortraitActivity activity;

  LiveOnlineInfoObserver(LivePushPortraitActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void error(NetException.ResponseException responseException) {}
  
  @Override
  public void success(GlobalBeanModel<OnlineInfoModel> plainModeGlobalBean) {
    // allcount feeds the popularity label, while onlinecount feeds both the finished-screen count
    // and the current viewer count with a 人 suffix.
    this.activity.tv_watch_num.setText("人气 " + plainModeGlobalBean.data.allcount);
    this.activity.tv_like_count.setText(plainModeGlobalBean.data.likecount + "");
    this.activity.tv_watch_num_finished.setText(plainModeGlobalBean.data.onlinecount + "");
    this.activity.tv_curr_watch_number.setText(plainModeGlobalBean.data.onlinecount + "人");
    List<OnlineInfoModel.OnlineList> list = plainModeGlobalBean.data.onlinelist;
    if (list != null && !list.isEmpty()) {
      // Slot n (1 to 4) is shown only when the list has more than n-1 entries. For example, with
      // three users slots 1 to 3 load photos 0 to 2 and slot 4 is hidden.
      if (list.size() > 0) {
        this.activity.iv_avatar_group_1.setVisibility(View.VISIBLE);
        ImageLoadUtils.loadImage(this.activity.iv_avatar_group_1, list.get(0).userphoto);
      } else {
        this.activity.iv_avatar_group_1.setVisibility(View.GONE);
      }
      if (list.size() > 1) {
        this.activity.iv_avatar_group_2.setVisibility(View.VISIBLE);
        ImageLoadUtils.loadImage(this.activity.iv_avatar_group_2, list.get(1).userphoto);
      } else {
        this.activity.iv_avatar_group_2.setVisibility(View.GONE);
      }
      if (list.size() > 2) {
        this.activity.iv_avatar_group_3.setVisibility(View.VISIBLE);
        ImageLoadUtils.loadImage(this.activity.iv_avatar_group_3, list.get(2).userphoto);
      } else {
        this.activity.iv_avatar_group_3.setVisibility(View.GONE);
      }
      if (list.size() > 3) {
        this.activity.iv_avatar_group_4.setVisibility(View.VISIBLE);
        ImageLoadUtils.loadImage(this.activity.iv_avatar_group_4, list.get(3).userphoto);
      } else {
        this.activity.iv_avatar_group_4.setVisibility(View.GONE);
      }
    } else {
      this.activity.iv_avatar_group_1.setVisibility(View.GONE);
      this.activity.iv_avatar_group_2.setVisibility(View.GONE);
      this.activity.iv_avatar_group_3.setVisibility(View.GONE);
      this.activity.iv_avatar_group_4.setVisibility(View.GONE);
    } 
  }
}
