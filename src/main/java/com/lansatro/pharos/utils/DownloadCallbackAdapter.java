/*
 * OkGo drives a download through these hooks and each one forwards to the update library's
 * callback, so that library never handles OkGo types; super(path, fileName) fixes where the file
 * is written, and onSuccess passes that written File on.
 */
package com.lansatro.pharos.utils;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.vector.update_app.HttpManager;

import java.io.File;

/**
 * Writes an OkGo download to path/fileName and reports its start, progress and end to the update
 * download callback.
 */
class DownloadCallbackAdapter extends FileCallback {
    final OkGoUpdateHttpUtil util;
    final HttpManager.b_2 callback;

    DownloadCallbackAdapter(OkGoUpdateHttpUtil util, String path, String fileName, HttpManager.b_2 callback) {
        super(path, fileName);
        this.util = util;
        this.callback = callback;
    }

    @Override
    public void onStart() {
        callback.a();
    }

    @Override
    public void downloadProgress(Progress progress) {
        callback.onProgress(progress.fraction, progress.totalSize);
    }

    @Override
    public void onSuccess(Response<File> response) {
        callback.a(response.body());
    }

    @Override
    public void onError(Response<File> response) {
        // String.valueOf turns a missing exception into the text "null" instead of throwing, so
        // onError always receives a string.
        callback.onError(String.valueOf(response.getException()));
    }
}
