/*
 * Callbacks for one download: progress, the written file, or a failure message.
 */
package com.lansatro.pharos.net.retrofit.download;

import java.io.File;

public interface DownloadListener {
    void onProgress(int currentLength, long target, long total);

    void onFinish(File file);

    void onFailed(String errInfo);
}
