/*
 * Reacts to live push events for the portrait push screen. A successful connect marks the activity
 * live and shows its list, and three other event codes each raise a toast.
 */
package com.lansatro.pharos.activity;

import android.os.Bundle;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLiveConstants;
import com.lansatro.pharos.utils.LoadingUtils;

/**
 * Both first and refreshed pushes restart the live timer. Only the first push (isRefresh false)
 * also starts online-info polling and calls updateLiveStatus(true).
 */
class LivePushListener implements ITXLivePushListener {

    final LivePushPortraitActivity activity;
    final boolean isRefresh;

    LivePushListener(LivePushPortraitActivity activity ,boolean isRefresh) {
        this.activity = activity;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onPushEvent(int event ,Bundle bundle) {
        if (event == TXLiveConstants.PUSH_EVT_CONNECT_SUCC) {
            activity.isLiving = true;
            activity.recycler_view.setVisibility(View.VISIBLE);
            // Cancel runs before start on every successful connect, so the timer begins again from
            // scratch each time.
            activity.cancelLiveTimer();
            activity.startLiveTimer();
            // The loading dialog is dismissed only on a successful connect; the other events leave
            // it as is.
            LoadingUtils.dismiss();
            if (isRefresh) {
                ToastUtils.show("刷新成功");
            } else {
                activity.startOnlineInfoPolling();
                activity.updateLiveStatus(true);
            }
        } else if (event == 1101) {
            ToastUtils.show("网络状况不佳");
        } else if (event == 1102) {
            ToastUtils.show("网络断开，已启动自动重连");
        } else if (event == -1307) {
            ToastUtils.show("经三次重连无效,请自行重启推流");
            // This branch stops the timer but leaves isLiving unchanged and does not restart the
            // push.
            activity.cancelLiveTimer();
        }
    }

    @Override
    public void onNetStatus(Bundle bundle) {

    }
}
