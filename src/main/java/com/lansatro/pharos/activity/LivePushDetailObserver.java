package com.lansatro.pharos.activity;

import com.lansatro.pharos.model.LiveDetailModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.NetWorkStatus;

/**
 * Fetches live details for the push screen.
 */
class LivePushDetailObserver extends BaseObserver<GlobalBeanModel<LiveDetailModel>> {
  final LivePushActivity activity;

  LivePushDetailObserver(LivePushActivity activity) {
    this.activity = activity;
  }

  @Override
  public void success(GlobalBeanModel<LiveDetailModel> globalBeanModel) {
    // Stored for the activity's later use. An error leaves the previous liveDetail unchanged.
    activity.liveDetail = globalBeanModel.data;
    // the network receiver joins the room's IM group, so it listens once the group id is known
    NetWorkStatus.register(activity, activity.networkReceiver);
  }

  @Override
  public void error(NetException.ResponseException e) {
  }
}
