/*
 * Sends a request to another server chosen by its "url_name" header. The header is stripped before
 * sending, and its first value picks a base URL whose scheme, host and port replace the request's
 * own while the path and query stay. Requests without the header go out untouched.
 */
package com.lansatro.pharos.net.retrofit;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

//公共Url拦截器
public class UrlInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {


        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        //获得此链接属于哪个域名
        List<String> urlNames = request.headers("url_name");

        if (urlNames != null && urlNames.size() > 0) {
            requestBuilder.removeHeader("url_name");

        } else {
            return chain.proceed(request);
        }

        //获取域名标识
        String headerValue = urlNames.get(0);
        HttpUrl baseUrl;

        if ("test".equals(headerValue)) {
            //域名1
            baseUrl = HttpUrl.parse("测试地址");

        } else if ("online".equals(headerValue)) {
            //域名2
            baseUrl = HttpUrl.parse("正式路径");

        } else {
            // Any value other than "test" or "online" falls back to request.url().
            baseUrl = request.url();
        }

        // Starting from the original URL keeps its path and query; with an unrecognised header
        // value, removing the header is the only change to the request.
        HttpUrl.Builder builder = request.url().newBuilder();

        //修改Scheme，保证与baseUrl的相同
        builder.scheme(baseUrl.scheme());

        //修改Host，保证与baseUrl的相同
        builder.host(baseUrl.host());

        //修改端口，保证与baseUrl的相同
        builder.port(baseUrl.port());

        //构建新的Request对象继续执行
        return chain.proceed(requestBuilder.url(builder.build()).build());
    }
}
