/*
 * Declares one GET whose whole address comes from the @Url argument, resolved against the Retrofit
 * base URL.
 */
package com.lansatro.pharos.net.retrofit.download;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadService {
    /**
     * 使用@Streaming注解表示返回是一个流对象（大文件无法一次性加载到内存）
     */
    @GET
    @Streaming
    Call<ResponseBody> downloadWithDynamicUrl(@Url String url);
}
