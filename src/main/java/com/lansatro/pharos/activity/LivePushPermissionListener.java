/*
 * Handles the result of the camera and microphone permission request for LivePushPortraitActivity.
 * When permission is granted it starts the pusher's camera preview in tx_cloud_view; when denied
 * it only shows a toast.
 */
package com.lansatro.pharos.activity;

import com.hjq.toast.ToastUtils;
import com.mylhyl.acp.AcpListener;

import java.util.List;

class LivePushPermissionListener implements AcpListener {
    final LivePushPortraitActivity activity;

    LivePushPermissionListener(LivePushPortraitActivity livePushPortraitActivity) {
        this.activity = livePushPortraitActivity;
    }

    @Override
    public void onDenied(List<String> permissions) {
        ToastUtils.show("请赋予相机和麦克风权限");
    }

    @Override
    public void onGranted() {
        // Preview starts only after a grant; a denial leaves the camera preview unstarted.
        this.activity.mLivePusher.startCameraPreview(this.activity.tx_cloud_view);
    }
}
