/*
 * Supplies the update library's HttpManager through OkGo. GET and POST send the parameter map as
 * request parameters and pass responses to string callback adapters. download fetches the URL and
 * gives the target path and file name to a download adapter. Each adapter receives this instance
 * along with the caller's callback.
 */
package com.lansatro.pharos.utils;

import androidx.annotation.NonNull;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.vector.update_app.HttpManager;

import java.io.File;
import java.util.Map;

public class OkGoUpdateHttpUtil implements HttpManager {

    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, String> params, @NonNull a_2 callBack) {
        GetRequest<String> getRequest = OkGo.<String>get(url).params(params);
        getRequest.execute(new StringCallbackAdapter(this, callBack));
    }

    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, String> params, @NonNull a_2 callBack) {
        PostRequest<String> postRequest = OkGo.<String>post(url).params(params);
        postRequest.execute(new PostCallbackAdapter(this, callBack));
    }

    @Override
    public void download(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull b_2 callback) {
        OkGo.<File>get(url).execute(new DownloadCallbackAdapter(this, path, fileName, callback));
    }
}
