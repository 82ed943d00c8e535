/*
 * Builds Retrofit and hands out service proxies for the app's API interfaces. One eager singleton
 * targets Constant.BASEURL, while getBaseUrlInstance builds a new, uncached manager for any other
 * base URL. Both paths configure the same OkHttp client: 60-second timeouts, BaseInterceptor then
 * a logging interceptor, and retry on connection failure. Both also use the RxJava 2 call adapter
 * and the Gson and Scalars converters. Every getter goes through createApi, so each call returns a
 * newly created proxy.
 */
package com.lansatro.pharos.net.retrofit;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.lansatro.pharos.net.Constant;
import com.lansatro.pharos.net.retrofit.interceptor.BaseInterceptor;
import com.lansatro.pharos.net.retrofit.service.ApiArticleService;
import com.lansatro.pharos.net.retrofit.service.ApiBaseService;
import com.lansatro.pharos.net.retrofit.service.ApiCommentService;
import com.lansatro.pharos.net.retrofit.service.ApiCouponService;
import com.lansatro.pharos.net.retrofit.service.ApiCourseService;
import com.lansatro.pharos.net.retrofit.service.ApiHomePageService;
import com.lansatro.pharos.net.retrofit.service.ApiLikeService;
import com.lansatro.pharos.net.retrofit.service.ApiLiveService;
import com.lansatro.pharos.net.retrofit.service.ApiLoginService;
import com.lansatro.pharos.net.retrofit.service.ApiMomentsService;
import com.lansatro.pharos.net.retrofit.service.ApiNotifyService;
import com.lansatro.pharos.net.retrofit.service.ApiRedEnvelopeService;
import com.lansatro.pharos.net.retrofit.service.ApiStageService;
import com.lansatro.pharos.net.retrofit.service.ApiTYService;
import com.lansatro.pharos.net.retrofit.service.ApiTouTiaoService;
import com.lansatro.pharos.net.retrofit.service.ApiUserCenterService;
import com.lansatro.pharos.net.retrofit.service.ApiVideoService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitManager {

    /**
     * Built when the class loads, so the first getInstance call already finds the client and
     * Retrofit configured.
     */
    private static RetrofitManager retrofitManager = new RetrofitManager();//单例管理器
    private Retrofit mRetrofit;//Retrofit适配器

    //默认Retrofit
    private RetrofitManager() {
        // The call adapter lets service methods return RxJava 2 types for observers such as
        // BaseObserver. Retrofit asks converter factories in the order they are added.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(Constant.BASEURL)
                .client(createOkhttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
    }

    //配置Retrofit
    private RetrofitManager(String baseUrl) {

        // Retrofit.Builder.baseUrl throws IllegalArgumentException when the URL's path does not
        // end in '/', so callers must pass such a URL.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(createOkhttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
    }

    /**
     * 配置okhttp
     */
    private OkHttpClient createOkhttpClient() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // At NONE the interceptor passes traffic through without logging; BODY logs headers and
        // bodies.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);// BODY/NONE
        // Runs on every client build, including those for getBaseUrlInstance, and switches
        // OkLogger off for the whole app.
        OkLogger.debug(false);
        BaseInterceptor baseInterceptor = new BaseInterceptor();

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);
        // Application interceptors run in the order added, so the logging interceptor sees the
        // request as BaseInterceptor passes it on.
        builder.addInterceptor(baseInterceptor);
        builder.addInterceptor(httpLoggingInterceptor);
        // Lets OkHttp retry silently on another route or connection after a connection failure.
        builder.retryOnConnectionFailure(true);//连接失败后是否重新连接

        return builder.build();
    }

    /**
     * 获取Retrofit对象.配置baseurl
     */
    public static RetrofitManager getBaseUrlInstance(String baseUrl) {
        // Not cached: each call builds a separate OkHttpClient with its own connection pool and
        // dispatcher.
        return new RetrofitManager(baseUrl);
    }

    /**
     * 获取单例管理器
     */
    public static RetrofitManager getInstance() {
        return retrofitManager;
    }

    /**
     * 获取对应的service，从动态代理类创建
     */
    public <T> T createApi(Class<T> cls) {
        // Retrofit.create builds a dynamic proxy for the interface and throws
        // IllegalArgumentException when cls is not an interface.
        return mRetrofit.create(cls);
    }

    /**
     * 获取对应的service
     */
    public ApiArticleService getApiArticleService() {
        // These getters add no caching, so callers that hold a reference avoid building a new
        // proxy on each call.
        return createApi(ApiArticleService.class);
    }
    public ApiBaseService getApiBaseService() {
        return createApi(ApiBaseService.class);
    }
    public ApiCouponService getApiCouponService() {
        return createApi(ApiCouponService.class);
    }
    public ApiCourseService getApiCourseService() {
        return createApi(ApiCourseService.class);
    }
    public ApiHomePageService getApiHomePageService() {
        return createApi(ApiHomePageService.class);
    }
    public ApiLikeService getApiLikeService() {
        return createApi(ApiLikeService.class);
    }
    public ApiLiveService getApiLiveService() {
        return createApi(ApiLiveService.class);
    }
    public ApiLoginService getApiLoginService() {
        return createApi(ApiLoginService.class);
    }
    public ApiMomentsService getApiMomentsService() {
        return createApi(ApiMomentsService.class);
    }

    public ApiNotifyService getApiNotifyService() {
        return createApi(ApiNotifyService.class);
    }

    public ApiRedEnvelopeService getApiRedEnvelopeService() {
        return createApi(ApiRedEnvelopeService.class);
    }

    public ApiStageService getApiStageService() {
        return createApi(ApiStageService.class);
    }

    public ApiTYService getApiTYService() {
        return createApi(ApiTYService.class);
    }

    public ApiTouTiaoService getApiTouTiaoService() {
        return createApi(ApiTouTiaoService.class);
    }

    public ApiVideoService getApiVideoService() {
        return createApi(ApiVideoService.class);
    }
    /**
     * Follows a different naming pattern from the getApi… getters but works the same way, as does
     * getUserCenterService below.
     */
    public ApiCommentService getCommentApiService() {
        return createApi(ApiCommentService.class);
    }

    public ApiUserCenterService getUserCenterService() {
        return createApi(ApiUserCenterService.class);
    }
}
