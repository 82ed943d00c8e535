/*
 * Ties the live push screen to network changes: losing connectivity stops its live timer, and any
 * connection change first reapplies the activity's IM user config, then requests a user signature.
 */
package com.lansatro.pharos.activity;

import com.tencent.imsdk.TIMManager;
import com.lansatro.pharos.utils.NetWorkStatus;
import com.lansatro.pharos.utils.UserSession;

class LivePushActivityNetworkReceiver extends NetWorkStatus.ConnectivityChangeReceiver {
  final LivePushActivity activity;

  LivePushActivityNetworkReceiver(LivePushActivity activity) {
    this.activity = activity;
  }

  @Override
  protected void onDisconnected() {
    // Losing connectivity stops the live timer.
    activity.disposeLiveTimer();
  }

  @Override
  protected void onConnectionChanged(int status, boolean isConnected, boolean mobileDataEnabled) {
    TIMManager.getInstance().setUserConfig(activity.userConfig);
    // The callback gets this receiver, and through its activity field it can reach the screen.
    UserSession.getInstance().fetchUserSig(new GroupApplyCallback(this));
  }
}
