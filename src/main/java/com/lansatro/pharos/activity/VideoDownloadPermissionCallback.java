/*
 * Once permission is granted, splits the activity's video URL into the base URL and relative path
 * that DownloadUtil needs. It then picks a save path under DCIM and starts a download whose
 * callbacks run on the UI thread and go to VideoDownloadListener. Denial only shows a toast.
 */
package com.lansatro.pharos.activity;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.mylhyl.acp.AcpListener;
import com.lansatro.pharos.dialog.DownloadDialog;
import com.lansatro.pharos.net.retrofit.download.DownloadUtil;
import com.lansatro.pharos.net.retrofit.download.InputParameter;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

class VideoDownloadPermissionCallback implements AcpListener {
  final VideoViewActivity activity;

  VideoDownloadPermissionCallback(VideoViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDenied(List<String> permissions) {
    ToastUtils.show("请您开启权限");
  }

  @Override
  public void onGranted() {
    String baseUrl = "";
    String relativeUrl;
    final DownloadDialog dialog = new DownloadDialog(activity.currentActivity);
    dialog.show();
    String host = "";
    try {
      // getAuthority gives the host plus any port. A malformed URL leaves host empty, and the next
      // check closes the dialog without downloading.
      host = new URL(activity.videoUrl).getAuthority();
    } catch (MalformedURLException e) {
      e.printStackTrace();
    }
    if (TextUtils.isEmpty(host)) {
      dialog.dismiss();
      return;
    }
    if (activity.videoUrl.startsWith("http://")) {
      baseUrl = "http://" + host + "/";
    } else if (activity.videoUrl.startsWith("https://")) {
      baseUrl = "https://" + host + "/";
    }
    // split takes a regular expression, so dots in the host act as wildcards; the text after the
    // first match is the relative part.
    relativeUrl = activity.videoUrl.split(baseUrl)[1];

    String savePath;
    // The brand string picks DCIM/Camera or plain DCIM. The file name is whatever follows the
    // URL's last slash, for example clip.mp4.
    if (Build.BRAND.equals("Xiaomi")) {
      savePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + activity.videoUrl.substring(activity.videoUrl.lastIndexOf("/") + 1);
    } else {
      savePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + activity.videoUrl.substring(activity.videoUrl.lastIndexOf("/") + 1);
    }

    DownloadUtil.getInstance().downloadFile(new InputParameter.Builder(baseUrl, relativeUrl, savePath)
        .setCallbackOnUiThread(true)
        .build(), new VideoDownloadListener(this, dialog, savePath));
  }
}
