// Stand-in for update_app's DownloadService (the update_app library is not served at the API this
// app calls). The app uses only its callback type; UpdateAppManager.download runs the download
// through the app's HttpManager and reports to it.
package com.vector.update_app.service;

import java.io.File;

public final class DownloadService {
    private DownloadService() {
    }

    public interface DownloadCallback {
        void onStart();

        void setMax(long total);

        void onProgress(float progress, long total);

        boolean onFinish(File file);

        void onError(String msg);

        boolean onInstallAppAndAppOnForeground(File file);
    }
}
