/*
 * Application class that starts the app's SDKs in onCreate and holds process-wide state in static
 * and instance fields. onCreate publishes the instance and application context first, because the
 * display setup reads appContext. It then configures OkGo with common headers, plus push,
 * analytics, maps, video and instant messaging, the last only in the main process. setAuthHeaders
 * later merges login headers into the same HttpHeaders object given to OkGo and keeps the token
 * from the Authorization header in refreshToken.
 */
package com.lansatro.pharos.base;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.DisplayMetrics;
import android.view.Gravity;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.mob.MobSDK;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.session.SessionWrapper;
import com.tencent.rtmp.TXLiveBase;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.lansatro.pharos.net.Constant;
import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.LogUtils;
import com.lansatro.pharos.utils.SpUtils;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class MyApplication extends MultiDexApplication {

    /**
     * Set at the start of onCreate and null before it.
     */
    public static MyApplication instance = null;
    public static String channel;
    /**
     * Read from preferences at the end of onCreate, then overwritten by setAuthHeaders whenever an
     * Authorization header arrives.
     */
    public String refreshToken;

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new ClassicsHeaderCreator());

        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new ClassicsFooterCreator());
    }

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * Last map passed to setAuthHeaders; null until then.
     */
    ArrayMap<String, String> authHeaders;
    /**
     * Created in initOkGo and registered as OkGo's common headers; setAuthHeaders writes into it,
     * so it must not run before initOkGo.
     */
    HttpHeaders httpHeaders;

    private void initOkGo() {
        httpHeaders = new HttpHeaders();
        httpHeaders.put("Type", "0");

        HttpParams params = new HttpParams();

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //超时时间设置为60秒
        builder.readTimeout(60000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(60000L, TimeUnit.MILLISECONDS);
        builder.connectTimeout(60000L, TimeUnit.MILLISECONDS);
        OkGo.getInstance().init(this)
                .setOkHttpClient(builder.build())
                .setCacheMode(CacheMode.NO_CACHE)       //全局统一缓存模式
                .setCacheTime(-1)                             //全局统一缓存时间，永不过期
                .setRetryCount(3)                             //全局统一超时重连次数，三次
                .addCommonHeaders(httpHeaders)                   //全局公共头
                .addCommonParams(params);                     //全局公共参数
    }

    private void initDisplayAndToast() {
        // Reads appContext, so onCreate must set that field first.
        DisplayMetrics dm = appContext.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        ToastUtils.init(this);
        // Toasts are centered with an 80 dp offset, converted to pixels for this screen's density.
        ToastUtils.setGravity(Gravity.CENTER, 0, DensityUtils.dp2px(this, 80.0F));
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed here, before onCreate, so classes in the extra dex files can load when
        // onCreate runs.
        MultiDex.install(this);
    }

    /**
     * Filled in pixels by initDisplayAndToast; zero until onCreate runs.
     */
    public static int screenWidth;
    public static int screenHeight;
    public static Context appContext;

    public ArrayMap<String, String> getAuthHeaders() {
        return authHeaders;
    }

    public boolean initialized = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getInstance works for any code that runs during the rest of startup.
        instance = this;

        /**
         * 视频推流插件初始化
         */
        String licenceURL = Constant.LICENCE_URL; // 获取到的 licence url
        String licenceKey = Constant.LICENCE_KEY; // 获取到的 licence key

        TXLiveBase.getInstance().setLicence(this, licenceURL, licenceKey);

        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        appContext = this.getApplicationContext();

        LogUtils.setLogEnabled(false);

        SDKInitializer.initialize(this);

        //OKGO
        initOkGo();

        initDisplayAndToast();
        MobSDK.init(this);
        JPushInterface.init(appContext); // JPush初始化
        JAnalyticsInterface.init(this);
        JAnalyticsInterface.setDebugMode(false);
        JPushInterface.setDebugMode(false);                 // 关闭日志
        // 数据统计
        JAnalyticsInterface.initCrashHandler(this);

        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "YingYongBao", UMConfigure.DEVICE_TYPE_PHONE, null);
        UMConfigure.setLogEnabled(false); //关闭友盟LOG
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_AUTO);
        UMConfigure.setProcessEvent(true);
        // onCreate runs in every process of the app; the instant messaging SDK is set up only in
        // the main one.
        if (SessionWrapper.isMainProcess(getApplicationContext())) {
            TIMSdkConfig config = new TIMSdkConfig(Constant.IMSDKAPPID)
                    .enableLogPrint(true)//开启控制台打印日志
                    .setLogLevel(3)//设置日志等级
                    .setLogPath(Environment.getExternalStorageDirectory().getPath() + "/justfortest/");//设置日志存储路径
            TIMManager.getInstance().init(getApplicationContext(), config);
        }

        //GSY视频配置
        GSYVideoType.setShowType(0);
        GSYVideoType.setRenderType(1);

        com.shuyu.gsyvideoplayer.e.e_2.a(8);

        // SpUtils returns the stored value or the empty-string default, and toString turns it into
        // a String.
        refreshToken = SpUtils.get("refresh_token", "").toString();


    }

    /**
     * Keeps the map and copies every entry into httpHeaders; httpHeaders must exist, so initOkGo
     * must have run, and a null map throws. For an Authorization value such as Bearer abc,
     * refreshToken becomes abc; replace removes every occurrence of the prefix text, not only a
     * leading one.
     */
    public void setAuthHeaders(ArrayMap<String, String> authHeaders) {
        this.authHeaders = authHeaders;
        Set<Map.Entry<String, String>> heads = authHeaders.entrySet();
        for (Map.Entry<String, String> head : heads) {
            String key = head.getKey();
            String value = head.getValue();

            httpHeaders.put(key, value);

            if (TextUtils.equals("Authorization", key))
                refreshToken = value.replace("Bearer ", "");
        }
    }
}
