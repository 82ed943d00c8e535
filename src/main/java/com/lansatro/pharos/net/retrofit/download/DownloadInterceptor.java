/*
 * Wraps each download response so its body becomes a DownloadResponseBody carrying the listener
 * given at construction; DownloadUtil builds one per download, tying that listener to that
 * download's client only.
 */
package com.lansatro.pharos.net.retrofit.download;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class DownloadInterceptor implements Interceptor {

    /**
     * Shared by every response this interceptor wraps.
     */
    private DownloadListener listener;

    public DownloadInterceptor(DownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        Response originalResponse = chain.proceed(chain.request());

        // Only the body is replaced, by a DownloadResponseBody built from originalResponse.body() and
        // the listener.
        return originalResponse.newBuilder()
                .body(new DownloadResponseBody(originalResponse.body(), listener))
                .build();
    }
}
