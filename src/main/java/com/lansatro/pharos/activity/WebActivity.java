/*
 * Shows a web page whose URL comes from the launching intent's "url" extra. For the service hosts
 * checked in syncCookies, it writes an Authorization cookie before loading the page and writes it
 * again when event code 21 arrives. Page script reaches the app through the JsShareBridge object,
 * registered as "android". The bridge can start permission-gated downloads, share or activity-code
 * requests, login checks and image saves. Downloads and saves share state with the activity: the
 * bridge stores fileName, mimeType and filePath, and DownloadCompleteReceiver or the permission
 * callback reads them later. The Back key and the back icon step through the WebView's history
 * before the activity closes.
 */
package com.lansatro.pharos.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.hjq.toast.ToastUtils;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpOptions;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.base.MyApplication;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.EventTracker;
import com.lansatro.pharos.utils.UserSession;
import com.lansatro.pharos.utils.ImageSaveUtil;
import com.lansatro.pharos.utils.TaggedValue;
import com.lansatro.pharos.utils.webview.ShareLinkProvider;

import java.io.File;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WebActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;

    /**
     * Image path set by interactive(1, path); it is read when storage permission is granted,
     * either right away or in onRequestPermissionsResult.
     */
    private String filePath;
    String fileName;
    /**
     * Set by the latest download call. DownloadCompleteReceiver uses it to choose between
     * installing an APK and showing a toast.
     */
    String mimeType;
    long downloadId;
    String url;

    /**
     * Registered by code outside this class; onDestroy unregisters it only when it is non-null.
     */
    DownloadCompleteReceiver downloadReceiver;
    DownloadManager downloadManager;

    /**
     * True for non-empty strings starting with "alipay"; the "alipays:" test is a special case of
     * that prefix.
     */
    boolean isAlipayUrl(String url) {
        return !TextUtils.isEmpty(url)
                && (url.startsWith("alipays:") || url.startsWith("alipay"));
    }

    @SuppressWarnings("all")
    @SuppressLint("AddJavascriptInterface")
    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setSaveFormData(true);//保存表单数据
        settings.setJavaScriptEnabled(true);//是否支持javascript
        // Page script can detect the app from the "app_android " prefix on the normal user agent.
        settings.setUserAgentString("app_android " + settings.getUserAgentString());//拼接字符串标示动态渲染环境
        settings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        settings.setDomStorageEnabled(true);// 缓存支持
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        settings.setSupportZoom(false);//支持缩放，默认为true
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式
        settings.setBlockNetworkImage(false);
        // Each load goes to the network instead of the cache, so the page sees current server
        // state and cookies.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        if (Build.VERSION.SDK_INT >= 21) {
            // Before API 21 this setting does not exist, so the version guard avoids calling it
            // there.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        ShareLinkProvider provider = new ShareLinkProvider(this);

        // Script calls such as window.android.share(...) are routed to JsShareBridge's
        // @JavascriptInterface methods.
        webView.addJavascriptInterface(new JsShareBridge(), "android");
        WebPageClient client = new WebPageClient(this, provider);

        webView.setWebViewClient(client);

        url = getIntent().getStringExtra("url");
        // The cookie must be written before loadUrl so the first request already carries it.
        syncCookies(url);
        webView.loadUrl(url);

        // The state layout is switched to content at once; no loading or error state is shown
        // here.
        initStateLayout(R.id.webView);
        stateLayout.showContent();
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack())
            webView.goBack();
        else finish();
    }

    @SuppressWarnings("all")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web2);
        initWebView();
        tv_left_text.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_live_close, 0, 0, 0);
        tv_left_text.setOnClickListener(v -> finish());
        // Registered here and unregistered in onDestroy; without the unregister, the bus would
        // keep a reference to the destroyed activity.
        EventBus.getDefault().register(this);

        iv_left_icon.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (downloadReceiver != null)
            unregisterReceiver(downloadReceiver);
    }

    //收到事件 21 时重新同步 cookie
    @Subscribe
    public void onEvent(TaggedValue event) {
        // Other event codes are ignored. The cookie is rewritten for the originally loaded url,
        // not for the page currently shown.
        if (event.code == 21) {
            syncCookies(url);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty permissions array is returned when the request is interrupted, so
        // permissions[0] must not be read then.
        if (permissions.length == 0) return;
        // Code 100 matches the request made in requestStoragePermissionAndSave. A denied
        // permission simply does not save.
        if (requestCode == 100 && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            ImageSaveUtil.save(currentActivity, filePath);
        }
    }

    private void requestStoragePermissionAndSave() {
        // When permission is already granted the image is saved at once; otherwise the save waits
        // for onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        } else {
            ImageSaveUtil.save(currentActivity, filePath);
        }
    }

    class DownloadCompleteReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (TextUtils.equals(mimeType, "application/vnd.android.package-archive")) {
                // The path is rebuilt as Downloads/fileName, so the download is assumed to have
                // been written under that name.
                File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/" + fileName);
                installApk(currentActivity, file);
            } else {
                ToastUtils.show("下载完成");
            }

        }
    }

    public static void installApk(Context context, File updateFile) {
        Intent install = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(context, "com.lansatro.pharos.fileprovider", updateFile);
            install.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            install.setDataAndType(Uri.fromFile(updateFile), "application/vnd.android.package-archive");
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(install);
    }

    void syncCookies(String url) {
        // Only the listed service hosts get the Authorization cookie; the page is still loaded for
        // any other url.
        if (!url.startsWith("http://api-t.service.example")
                && !url.startsWith("https://api.service.example")
                && !url.startsWith("http://192.168.1.233:9090"))
            return;
        String cookies = "";
        if (UserSession.getInstance().isLoggedIn()) {
            // A logged-in user gets "Bearer:" followed by the refresh token. A logged-out user
            // gets a literal empty pair of quotes, which replaces any token set earlier.
            cookies = "Authorization=" + "Bearer:" + MyApplication.getInstance().refreshToken;
        } else {
            cookies = "Authorization=" + "\"\"";
        }

        // createInstance must run before CookieSyncManager.getInstance(), which is used to call
        // sync() below.
        CookieSyncManager.createInstance(currentActivity);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url, cookies);
        CookieSyncManager.getInstance().sync();
    }

    /**
     * Script-facing bridge and share callback in one object. onComplete records a
     * "share_invitation" event and shows a success toast. Errors and cancellations are ignored.
     */
    class JsShareBridge implements PlatformActionListener {
        final WebActivity activity = WebActivity.this;

        private final String qqCode = "qq";

        private final String weiboCode = "weibo";

        private final String pyqCode = "pyq";

        private final String wxCode = "wx";

        private JsShareBridge() {
        }

        @JavascriptInterface
        public void download(String url, String fileName, String mimeType) {
            // Stored on the activity because the completion receiver reads them after this call
            // has returned.
            WebActivity.this.fileName = fileName;
            WebActivity.this.mimeType = mimeType;

            // The download itself is left to WebDownloadPermissionListener, which gets the URL,
            // name and type once storage permissions are handled.
            Acp.getInstance(currentActivity).request(new AcpOptions.Builder().setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).build(),
                    new WebDownloadPermissionListener(this, url, fileName, mimeType));
        }


        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
            EventTracker.trackEvent("share_invitation");
            ToastUtils.show("分享成功");
        }

        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
        }

        @Override
        public void onCancel(Platform platform, int action) {
        }

        @JavascriptInterface
        public boolean checkLogin() {
            // Gives the page the result of requireLogin(), so script can stop before actions that
            // need an account.
            return UserSession.getInstance().requireLogin();
        }

        @JavascriptInterface
        public void share(String what) {
            // Maps "activity_1" to "activity_6" to codes 1 to 6. For example, "activity_4" gives
            // 4. Any other string except "modal" falls through with the default code 1.
            long activityId = 1;
            switch (what) {
                case "activity_1":
                    activityId = 1;
                    break;
                case "activity_2":
                    activityId = 2;
                    break;
                case "activity_3":
                    activityId = 3;
                    break;
                case "activity_4":
                    activityId = 4;
                    break;
                case "activity_5":
                    activityId = 5;
                    break;
                case "activity_6":
                    activityId = 6;
                    break;
                case "modal":
                    // Used for "modal": after login, the user center data is refreshed first. Only
                    // then does it open the VIP success screen and close this page, so that screen
                    // sees updated user data.
                    if (UserSession.getInstance().requireLogin()) {
                        UserSession.getInstance().fetchUserCenter(user -> {
                            startActivity(OpenVipSuccessActivity.newVipIntent(currentActivity, 1));
                            finish();
                        });
                    }
                    // 转到开通会员成功界面
                    return;
                default:
            }
            // The code is sent to getActiviByCode only when requireLogin() returns true. The
            // request is dropped at DESTROY, and ActivityCodeObserver handles the reply with this
            // bridge.
            if (UserSession.getInstance().requireLogin()) {
                ArrayMap<String, Object> params = new ArrayMap<>();
                params.put("code", activityId);
                RetrofitManager.getInstance().getUserCenterService()
                        .getActiviByCode(params)
                        .compose(applySchedulers())
                        .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                        .subscribe(new ActivityCodeObserver(this));
            }
        }

        @JavascriptInterface
        public void interactive(int code, String param) {
            // Only code 1 is handled: param is an image path to save once storage permission
            // allows it. Other codes do nothing.
            if (code == 1) {
                filePath = param;
                requestStoragePermissionAndSave();
            }
        }
    }
}
