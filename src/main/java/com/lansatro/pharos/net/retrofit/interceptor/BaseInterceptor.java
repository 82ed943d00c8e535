/*
 * Rewrites each request that passes through this interceptor so it carries fixed client headers
 * plus the application's current auth headers, then hands it down the chain. POST requests get the
 * fixed headers through header(), which replaces any value already set under that name, while
 * other methods get them through addHeader(), which appends beside existing values. Auth headers
 * are fetched from MyApplication on every request rather than stored, so the map it returns at
 * that moment is what gets sent.
 */
package com.lansatro.pharos.net.retrofit.interceptor;

import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.lansatro.pharos.base.MyApplication;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BaseInterceptor implements Interceptor {
    @Override
    @NonNull
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        if (originalRequest.method().equals("POST")){
            Request.Builder builder = originalRequest
                    .newBuilder()
                    .header("Content-Type", "application/json;charset=UTF-8")
                    .header("User-Agent", "android")
                    .header("Type", "0");
            // A null or empty map skips the loop and leaves only the fixed headers; each entry is
            // appended, so a name already on the request ends up there twice.
            ArrayMap<String, String> authHeaders = MyApplication.getInstance().getAuthHeaders();
            if (authHeaders != null && !authHeaders.isEmpty()) {
                for (Map.Entry<String, String> entry : authHeaders.entrySet()) {
                    builder.addHeader(entry.getKey(), entry.getValue());
                }
            }
            Request request = builder.build();
            return chain.proceed(request);
        } else {
            Request.Builder builder = originalRequest.newBuilder()
                    .method(originalRequest.method(),originalRequest.body())
                    .addHeader("Content-Type", "application/json;charset=UTF-8")
                    .addHeader("Type", "0")
                    .addHeader("User-Agent", "android");
            ArrayMap<String, String> authHeaders = MyApplication.getInstance().getAuthHeaders();
            if (authHeaders != null && !authHeaders.isEmpty()) {
                for (Map.Entry<String, String> entry : authHeaders.entrySet()) {
                    builder.addHeader(entry.getKey(), entry.getValue());
                }
            }
            Request request = builder.build();
            return chain.proceed(request);
        }
    }
}
