/*
 * Reflects a video download in a DownloadDialog. The dialog shows progress and is dismissed on
 * failure or finish. On success the saved file is also sent to the media scanner.
 */
package com.lansatro.pharos.activity;

import android.content.Intent;
import android.net.Uri;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.dialog.DownloadDialog;
import com.lansatro.pharos.net.retrofit.download.DownloadListener;

import java.io.File;

class VideoDownloadListener implements DownloadListener {
  final VideoDownloadPermissionCallback outer;

  final DownloadDialog dialog;

  final String path;

  /**
   * outer gives access to the activity used for the broadcast, and path is the save location
   * handed to the downloader.
   */
  VideoDownloadListener(VideoDownloadPermissionCallback outer, DownloadDialog dialog, String path) {
    this.outer = outer;
    this.dialog = dialog;
    this.path = path;
  }

  @Override
  public void onFailed(String errInfo) {
    ToastUtils.show("下载发生错误");
    dialog.dismiss();
  }

  @Override
  public void onFinish(File file) {
    ToastUtils.show("保存成功");
    dialog.dismiss();
    // 通知图库更新
    outer.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
  }

  @Override
  public void onProgress(int progress, long downloadLength, long needDownloadLength) {
    // Passes the percentage and bytes so far to the dialog; needDownloadLength is not forwarded.
    dialog.setProgress(progress, downloadLength);
  }
}
