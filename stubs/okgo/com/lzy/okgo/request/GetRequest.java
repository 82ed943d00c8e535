// Stand-in for OkGo's GetRequest (OkGo is not served at the API this app calls): a GET with the
// parameters in the query.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.util.Map;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest<T>> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder build(Map<String, String> allParams) {
        HttpUrl.Builder url = HttpUrl.get(this.url).newBuilder();
        for (Map.Entry<String, String> e : allParams.entrySet()) url.addQueryParameter(e.getKey(), e.getValue());
        return new okhttp3.Request.Builder().url(url.build()).get();
    }
}
