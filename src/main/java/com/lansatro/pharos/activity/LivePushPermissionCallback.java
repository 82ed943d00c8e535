package com.lansatro.pharos.activity;

import com.hjq.toast.ToastUtils;
import com.mylhyl.acp.AcpListener;

import java.util.List;

/**
 * Guards the camera preview behind a permission request.
 */
class LivePushPermissionCallback implements AcpListener {
  final LivePushActivity activity;

  LivePushPermissionCallback(LivePushActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDenied(List<String> permissions) {
    ToastUtils.show("请赋予相机和麦克风权限");
  }

  @Override
  public void onGranted() {
    // The preview starts only once permissions are granted. Denial only calls ToastUtils.show with a prompt.
    activity.pusher.startCameraPreview(activity.tx_cloud_view);
  }
}
