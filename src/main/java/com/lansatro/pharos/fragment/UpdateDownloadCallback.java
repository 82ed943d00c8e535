/*
 * Download callback from the update library. It logs progress and errors under "acmeUpdate" tags,
 * and in a(File) it stores the delivered file on HomeFragment as updateApkFile and sets
 * wifiUpdateAvailable to true. The no-argument a() does nothing.
 */
package com.lansatro.pharos.fragment;

import com.vector.update_app.HttpManager;
import com.lansatro.pharos.utils.LogUtils;

import java.io.File;

class UpdateDownloadCallback implements HttpManager.b_2 {
    final HomeFragment fragment;

    UpdateDownloadCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.vector.update_app.HttpManager.b_2
    public void a() {
    }

    @Override // com.vector.update_app.HttpManager.b_2
    public void onProgress(float progress, long total) {
        LogUtils.log("acmeUpdate onProgress", "progress:" + progress + "  total:" + total);
    }

    @Override // com.vector.update_app.HttpManager.b_2
    public void a(File file) {
        LogUtils.log("acmeUpdate onResponse", "file:" + file.getAbsolutePath());
        // Both fields are set together, so a true flag means updateApkFile points at that
        // downloaded file.
        this.fragment.wifiUpdateAvailable = true;
        this.fragment.updateApkFile = file;
    }

    @Override // com.vector.update_app.HttpManager.b_2
    public void onError(String error) {
        LogUtils.log("acmeUpdate onError", "error:" + error);
    }
}
