/*
 * Logs each OkHttp call that passes through the chain, with the detail set by printLevel.
 * printLevel starts at NONE, so nothing is logged until setPrintLevel is called. The request is
 * logged before chain.proceed and the response after it, both to the java.util.logging logger
 * named by the tag.
 */
package com.lansatro.pharos.net.retrofit;

import java.io.IOException;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Logs each request and response under the given tag at colorLevel. printLevel picks how much:
 * NONE nothing, BASIC the request and status lines, HEADERS adds headers, BODY adds bodies.
 */
public class HttpLoggingInterceptor implements Interceptor {

    public enum Level {NONE, BASIC, HEADERS, BODY}

    private final Logger logger;
    private volatile Level printLevel = Level.NONE;
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // printLevel is read once, so one call is logged at one level even if another thread
        // changes it meanwhile.
        Level level = printLevel;
        if (level == Level.NONE) return chain.proceed(request);
        boolean headers = level == Level.HEADERS || level == Level.BODY;
        logger.log(colorLevel, "--> " + request.method() + " " + request.url());
        if (headers) logger.log(colorLevel, request.headers().toString());
        if (level == Level.BODY && request.body() != null) {
            Buffer buffer = new Buffer();
            // The body is written into a scratch buffer and read back as UTF-8 text.
            request.body().writeTo(buffer);
            logger.log(colorLevel, buffer.readUtf8());
        }
        Response response = chain.proceed(request);
        logger.log(colorLevel, "<-- " + response.code() + " " + response.request().url());
        if (headers) logger.log(colorLevel, response.headers().toString());
        // peekBody reads a copy of the whole body without consuming it, so the caller can still
        // read the returned response.
        if (level == Level.BODY) logger.log(colorLevel, response.peekBody(Long.MAX_VALUE).string());
        return response;
    }
}
