/*
 * Watches connectivity while a portrait live push runs: on disconnect it cancels the activity's
 * live timer, and on a connection change it reapplies the activity's IM user config to TIMManager
 * and fetches a fresh user signature, whose result goes to ImGroupJoinCallback.
 */
package com.lansatro.pharos.activity;

import com.tencent.imsdk.TIMManager;
import com.lansatro.pharos.utils.NetWorkStatus;
import com.lansatro.pharos.utils.UserSession;

/**
 * 网络状态监听
 */
class LivePushPortraitNetworkReceiver extends NetWorkStatus.ConnectivityChangeReceiver
{
    final LivePushPortraitActivity activity;

    LivePushPortraitNetworkReceiver(final LivePushPortraitActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onDisconnected() {
        this.activity.cancelLiveTimer();
    }

    @Override
    protected void onConnectionChanged(final int netType, final boolean connected, final boolean wifi) {
        // 重连 IM
        TIMManager.getInstance().setUserConfig(this.activity.userConfig);
        // 网络恢复后重新登录
        UserSession.getInstance().fetchUserSig(new ImGroupJoinCallback(this));
    }
}
