package com.lansatro.pharos.net.retrofit.download;

import java.io.IOException;

import okhttp3.C;
import okhttp3.N;

public class DownloadInterceptor implements C {

    private DownloadListener listener;

    public DownloadInterceptor(DownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public N intercept(C.a_2 chain) throws IOException {

        N originalResponse = chain.a(chain.request());

        // Only the body is replaced, by a DownloadResponseBody built from originalResponse.a() and
        // the listener.
        return originalResponse.h()
                .body(new DownloadResponseBody(originalResponse.a(), listener))
                .build();
    }
}
