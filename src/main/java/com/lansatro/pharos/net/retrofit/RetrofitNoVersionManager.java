/*
 * Holds one Retrofit instance, created when the class loads, whose base URL is Constant.BASEURL
 * cut before its first "/api/v", so the services obtained here address the server root without the
 * versioned API prefix. The constructor builds that Retrofit object once, on an OkHttp client from
 * createOkhttpClient, with RxJava2 call adapting and Gson and scalar converters. getInstance hands
 * out the shared object, and every service getter goes through createApi on it.
 */
package com.lansatro.pharos.net.retrofit;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.lansatro.pharos.net.Constant;
import com.lansatro.pharos.net.retrofit.interceptor.BaseInterceptor;
import com.lansatro.pharos.net.retrofit.service.ApiArticleService;
import com.lansatro.pharos.net.retrofit.service.ApiBaseService;
import com.lansatro.pharos.net.retrofit.service.ApiCommentService;
import com.lansatro.pharos.net.retrofit.service.ApiCourseService;
import com.lansatro.pharos.net.retrofit.service.ApiLikeService;
import com.lansatro.pharos.net.retrofit.service.ApiMomentsService;
import com.lansatro.pharos.net.retrofit.service.ApiStageService;
import com.lansatro.pharos.net.retrofit.service.ApiUserCenterService;
import com.lansatro.pharos.net.retrofit.service.ApiVideoService;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitNoVersionManager {
    private Retrofit mRetrofit;

    // 网络请求连接超时时间
    private static final int NETWORK_TIME_OUT = 30;

    //创建单例
    private static RetrofitNoVersionManager retrofitManager = new RetrofitNoVersionManager(Constant.BASEURL.split("/api/v")[0]);

    private RetrofitNoVersionManager(String baseUrl) {
        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(createOkhttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())                   //使用RxJava
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
    }

    /**
     * OkHttp runs application interceptors in the order added, so each request passes through
     * BaseInterceptor first and the logging interceptor second, and the log shows the request as
     * BaseInterceptor left it.
     */
    private OkHttpClient createOkhttpClient() {

        // 构建日志拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("Retrofit");
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.setColorLevel(Level.INFO);
        OkLogger.debug(false);

        // 构建基础拦截器
        BaseInterceptor interceptor = new BaseInterceptor();

        // 构建OkhttpClient实例
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The same 30-second limit applies separately to connecting, to each read and to each
        // write.
        builder.connectTimeout(NETWORK_TIME_OUT, TimeUnit.SECONDS);
        builder.readTimeout(NETWORK_TIME_OUT, TimeUnit.SECONDS);
        builder.writeTimeout(NETWORK_TIME_OUT, TimeUnit.SECONDS);
        builder.addInterceptor(interceptor);
        builder.addInterceptor(loggingInterceptor);

        return builder.build();
    }

    public static RetrofitNoVersionManager getInstance() {
        return retrofitManager;
    }

    /**
     * Retrofit.create builds a new proxy on every call, so each getter below returns a fresh
     * service object backed by the same shared client and converters.
     */
    public <T> T createApi(Class<T> clazz) {
        return mRetrofit.create(clazz);
    }

    public void refreshInstance() {
    }

    public ApiArticleService getApiArticleService() {
        return createApi(ApiArticleService.class);
    }

    public ApiBaseService getApiBaseService() {
        return createApi(ApiBaseService.class);
    }

    public ApiCourseService getApiCourseService() {
        return createApi(ApiCourseService.class);
    }

    public ApiLikeService getApiLikeService() {
        return createApi(ApiLikeService.class);
    }

    public ApiMomentsService getApiMomentsService() {
        return createApi(ApiMomentsService.class);
    }

    public ApiStageService getApiStageService() {
        return createApi(ApiStageService.class);
    }

    public ApiVideoService getApiVideoService() {
        return createApi(ApiVideoService.class);
    }

    public ApiCommentService getCommentApiService() {
        return createApi(ApiCommentService.class);
    }

    public ApiUserCenterService getUserCenterService() {
        return createApi(ApiUserCenterService.class);
    }

}
