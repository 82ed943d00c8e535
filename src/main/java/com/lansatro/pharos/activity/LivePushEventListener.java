/*
 * Handles push events from the Tencent live-push SDK for LivePushActivity. When the connection
 * succeeds, it marks the activity as pushing, shows the chat list, restarts the live timer and
 * closes the loading dialog. The refresh flag then decides between a toast for a re-push and
 * calling reportLiveStatus(true) for a first push.
 */
package com.lansatro.pharos.activity;

import android.os.Bundle;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLiveConstants;
import com.lansatro.pharos.utils.LoadingUtils;

class LivePushEventListener implements ITXLivePushListener {
    final LivePushActivity activity;
    final boolean refresh;

    LivePushEventListener(LivePushActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void onPushEvent(int event, Bundle bundle) {
        if (event == TXLiveConstants.PUSH_EVT_CONNECT_SUCC) {
            activity.isPushing = true;
            activity.recycler_view.setVisibility(View.VISIBLE);

            // Disposing the timer before starting it keeps a single timer running when a
            // connection succeeds again, such as after a refresh.
            activity.disposeLiveTimer();
            activity.startLiveTimer();

            LoadingUtils.dismiss();

            if (refresh) {
                ToastUtils.show("刷新成功");
            } else {
                activity.reportLiveStatus(true);
            }
        } else if (event == 1101) {
            ToastUtils.show("网络状况不佳");
        } else if (event == 1102) {
            ToastUtils.show("网络断开，已启动自动重连");
        } else if (event == -1307) {
            ToastUtils.show("经三次重连无效,请自行重启推流");
            activity.disposeLiveTimer();
        }
    }

    @Override
    public void onNetStatus(Bundle bundle) {

    }
}
