/*
 * Shows a web page whose URL comes from the fragment arguments. initView configures the WebView,
 * writes the login cookie for the app's API host, and then loads the page, so the cookie is in
 * place before the first request. The WebView is paused and resumed along with the fragment.
 */
package com.lansatro.pharos.fragment;

import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseFragment;
import com.lansatro.pharos.base.MyApplication;
import com.lansatro.pharos.utils.UserSession;

public class WebFragment extends BaseFragment {
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected View createContentView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.fragment_web, null);
        return view;
    }

    @Override
    protected void initView() {
        super.initView();
        // The arguments must hold a url string, since initView uses it directly for the cookie
        // check and for the load.
        String url = getArguments().getString("url");
        WebSettings webSettings = webView.getSettings();
        webSettings.setSaveFormData(true);
        webSettings.setJavaScriptEnabled(true);

        String userAgent = webSettings.getUserAgentString();
        // The app_android prefix marks requests as coming from the app while keeping the default
        // platform agent after it.
        webSettings.setUserAgentString("app_android " + userAgent);
        webSettings.setUseWideViewPort(true);  //将图片调整到适合webview的大小
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setSupportZoom(false);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setBlockNetworkImage(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Mixed content mode exists only from Lollipop on. Compatibility mode lets an https page
        // load some http subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        syncCookie(url);
        webView.loadUrl(url);
    }

    private void syncCookie(String url) {
        // Only http or https URLs starting with the API host prefix get the cookie, and the parsed
        // host must also equal that host ignoring case. This rejects a longer host that merely
        // begins with the same characters.
        if ((url.startsWith("https://api.app.example") || url.startsWith("http://api.app.example"))
                && "api.app.example".equalsIgnoreCase(Uri.parse(url).getHost())) {
            String token;
            // The bearer refresh token is sent only for logged-in users over https and is marked
            // Secure. Any other case writes an Authorization cookie without a token.
            if (UserSession.getInstance().isLoggedIn() && url.startsWith("https://")) {
                token = "Authorization=Bearer:" + MyApplication.getInstance().refreshToken + "; Secure";
            } else {
                token = "Authorization=\"\"";
            }
            // createInstance must run before CookieSyncManager.getInstance, which otherwise
            // throws; sync then pushes the cookie to storage.
            CookieSyncManager.createInstance(activity);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setCookie(url, token);
            CookieSyncManager.getInstance().sync();
        }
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
}
