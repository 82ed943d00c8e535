/*
 * Shows a live room's online figures in LivePortraitDetailFragment. The popularity count goes into
 * the watch label, and the like count is kept as an int in likeCount and displayed. Failures are
 * ignored.
 */
package com.lansatro.pharos.fragment;

import com.lansatro.pharos.model.OnlineInfoModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class LivePortraitOnlineInfoObserver
    extends BaseObserver<GlobalBeanModel<OnlineInfoModel>> {
  final LivePortraitDetailFragment fragment;

  LivePortraitOnlineInfoObserver(LivePortraitDetailFragment livePortraitDetailFragment) {
    this.fragment = livePortraitDetailFragment;
  }

  @Override
  public void success(GlobalBeanModel<OnlineInfoModel> globalBeanModel) {

    fragment.tv_watch_num.setText("人气 " + globalBeanModel.data.allcount);
    // likecount arrives as a string; Integer.parseInt throws NumberFormatException if it is not a
    // decimal int, and the like label is then not updated.
    fragment.likeCount = Integer.parseInt(globalBeanModel.data.likecount);
    fragment.tv_like_count.setText("" + fragment.likeCount);
  }

  @Override
  public void error(NetException.ResponseException responseException) {}
}
