package com.lansatro.pharos.net.retrofit;

import java.io.IOException;
import java.util.List;

import okhttp3.B;
import okhttp3.C;
import okhttp3.I;
import okhttp3.N;

//公共Url拦截器
public class UrlInterceptor implements C {
    @Override
    public N intercept(C.a_2 chain) throws IOException {


        I request = chain.request();
        I.a_2 requestBuilder = request.f();
        //获得此链接属于哪个域名
        List<String> urlNames = request.b("url_name");

        // Requests without a "url_name" header go on unchanged; with one, the header is stripped
        // before sending, and only its first value is looked at.
        if (urlNames != null && urlNames.size() > 0) {
            requestBuilder.removeHeader("url_name");

        } else {
            return chain.a(request);
        }

        //获取域名标识
        String headerValue = urlNames.get(0);
        B baseUrl;

        if ("test".equals(headerValue)) {
            //域名1
            baseUrl = B.d("测试地址");

        } else if ("online".equals(headerValue)) {
            //域名2
            baseUrl = B.d("正式路径");

        } else {
            // Any value other than "test" or "online" falls back to request.h().
            baseUrl = request.h();
        }

        B.a_2 builder = baseUrl.i();

        //修改Scheme，保证与baseUrl的相同
        builder.e(baseUrl.n());

        //修改Host，保证与baseUrl的相同
        builder.c(baseUrl.g());

        //修改端口，保证与baseUrl的相同
        builder.a(baseUrl.k());

        //构建新的Request对象继续执行
        return chain.a(requestBuilder.url(builder.a()).build());
    }
}
