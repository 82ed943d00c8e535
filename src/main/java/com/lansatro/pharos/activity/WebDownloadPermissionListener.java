/*
 * Runs after the permission request: when granted it queues the file with Android's
 * DownloadManager into the public Downloads folder and registers a receiver for download
 * completion; when denied it only shows a toast. The chosen file name, manager, download id and
 * receiver are all stored on WebActivity through the JsShareBridge helper.
 */
package com.lansatro.pharos.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.webkit.URLUtil;

import com.hjq.toast.ToastUtils;
import com.mylhyl.acp.AcpListener;

import java.util.List;

/**
 * Starts a system download once the storage permission is granted.
 */
class WebDownloadPermissionListener implements AcpListener {
    final WebActivity.JsShareBridge helper;
    final String url;
    final String fileName;
    final String mimeType;

    WebDownloadPermissionListener(WebActivity.JsShareBridge helper, String url, String fileName, String mimeType) {
        this.helper = helper;
        this.url = url;
        this.fileName = fileName;
        this.mimeType = mimeType;
    }

    @Override 
    public void onGranted() {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(this.url));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle(this.fileName);
        request.setAllowedOverMetered(true);
        request.setVisibleInDownloadsUi(true);
        request.setAllowedOverRoaming(true);
        request.setMimeType(this.mimeType);
        // Both mobile and Wi-Fi networks are allowed, in line with the metered and roaming
        // settings above.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        // guessFileName derives the saved name from url, the given name and mimeType, and that
        // same name is then used as the destination.
        this.helper.activity.fileName = URLUtil.guessFileName(this.url, this.fileName, this.mimeType);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, this.helper.activity.fileName);
        this.helper.activity.downloadManager = (DownloadManager) this.helper.activity.getSystemService(Context.DOWNLOAD_SERVICE);
        this.helper.activity.downloadId = this.helper.activity.downloadManager.enqueue(request);
        ToastUtils.show("后台下载中...");
        // A new receiver is created and registered on each grant, filtered to the
        // download-complete broadcast.
        this.helper.activity.downloadReceiver = this.helper.activity.new DownloadCompleteReceiver();
        this.helper.activity.registerReceiver(this.helper.activity.downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    public void onDenied(List<String> permissions) {
        ToastUtils.show("被拒绝");
    }
}
