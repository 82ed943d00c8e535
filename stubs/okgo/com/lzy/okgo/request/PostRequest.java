// Stand-in for OkGo's PostRequest (OkGo is not served at the API this app calls): a POST with the
// parameters as a form body.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.util.Map;

import okhttp3.FormBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder build(Map<String, String> allParams) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : allParams.entrySet()) form.add(e.getKey(), e.getValue());
        return new okhttp3.Request.Builder().url(url).post(form.build());
    }
}
