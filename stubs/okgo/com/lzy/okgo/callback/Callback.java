// Stand-in for OkGo's callback base (OkGo is not served at the API this app calls): converts the
// OkHttp response off the main thread, then gets the result on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

public abstract class Callback<T> {
    /** Runs on the calling thread before the request is sent. */
    public void onStart() {
    }

    /** Runs on the background thread that read the response. */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }

    public void onFinish() {
    }

    public void downloadProgress(Progress progress) {
    }
}
