/*
 * Drives page loading in WebActivity. When a page finishes, it sets the title and any share
 * button. For each URL it is asked to override, it chooses one route: another app, a one-time
 * extra header, the login screen, loading in place with a Referer and synced cookies, or a system
 * ACTION_VIEW. Load errors stop loading and clear history, and SSL errors cancel the load.
 */
package com.lansatro.pharos.activity;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.lansatro.pharos.R;
import com.lansatro.pharos.dialog.ShareDialog;
import com.lansatro.pharos.model.BannerModel;
import com.lansatro.pharos.net.Constant;
import com.lansatro.pharos.net.Contens;
import com.lansatro.pharos.utils.webview.ShareLinkProvider;

import java.util.HashMap;
import java.util.Map;

class WebPageClient extends WebViewClient {
    final WebActivity activity;
    final ShareLinkProvider params;

    WebPageClient(WebActivity activity, ShareLinkProvider params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        view.stopLoading();
        view.clearHistory();
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();//证书校验失败时不继续加载
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.stateLayout.showContent();
        try {
            if (!TextUtils.isEmpty(view.getTitle())) {
                activity.setTitleText(view.getTitle());//设置web标题为H5页面内标题
            } else {
                activity.setTitleText("详情");
            }
            // Pages under the configured course URL get a share button. It shares the current
            // title, the intent's newsTitle, this URL and the intent's imageUrl.
            if (activity.url.contains(Contens.getBaseInfo().courseurl)) {
                activity.setRightIcon(R.mipmap.icon_share, v -> {
                    ShareDialog dialog = new ShareDialog(activity.currentActivity, R.style.dialog_style);
                    dialog.show();
                    String title = activity.tv_title.getText().toString();
                    String content = activity.getIntent().getStringExtra("newsTitle");
                    dialog.setNormalData(title, content, activity.url, activity.getIntent().getStringExtra("imageUrl"));
                });
            }

            // If the type extra is missing, switching on the null string throws a
            // NullPointerException. The catch below absorbs it, so such pages get no banner share
            // button.
            switch (activity.getIntent().getStringExtra("type")) {
                case "1":
                    // Type "1" pages whose URL contains "Discount" get no banner button. Other
                    // type "1" pages rebuild the BannerModel from the JSON in the banner extra and
                    // share it.
                    if (activity.url.contains("Discount")) return;
                    String banner = activity.getIntent().getStringExtra("banner");
                    BannerModel bannerModel = new Gson().fromJson(banner, new BannerModelTypeToken(this).getType());
                    activity.setRightIcon(R.mipmap.icon_share, v -> {
                        ShareDialog dialog = new ShareDialog(activity.currentActivity, R.style.dialog_style);
                        dialog.show();
                        dialog.setBannerDetail(bannerModel);
                    });
                    break;
            }
        } catch (Exception e) {

        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null) return false;
        try {
            //支付宝和微信支付
            if (url.startsWith("weixin://") || activity.isAlipayUrl(url)) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            return false;
        }

        // A header stored in the ShareLinkProvider is sent with the next navigation that gets
        // here. Clearing both key and value afterwards skips this branch until they are set again.
        if (params != null && params.getHeaderKey() != null) {
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put(params.getHeaderKey(), params.getHeaderValue());
            activity.webView.loadUrl(url, extraHeaders);
            params.setHeaderKey(null);//reset，只允许设置一次
            params.setHeaderValue(null);//reset
            return true;
        }
        try {
            // Reads the number after the first '=', e.g. "a?x=13&id=5" gives 13, which opens
            // login. With no '=' or no number, the catch falls through to the loading and
            // hand-off below.
            String[] split = url.split("=")[1].split("&");
            new BannerModel().linktype = Integer.valueOf(split[0]);
            if (Integer.valueOf(split[0]) == 13) {
                //跳转到登录页面
                activity.navigateTo(activity.currentActivity, LoginActivity.class);
                return true;
            }
            switch (Integer.valueOf(split[0])) {
                default:
                    if (url.startsWith("weixin://")) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        activity.startActivity(intent);
                        return true;
                    }
                    break;

            }
        } catch (Exception e) {
            // No link type; continue with normal handling below.
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            // activity.url is updated first because onPageFinished checks it against the course
            // URL and "Discount".
            activity.url = url;
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("Referer", Constant.DOMAINURL.replace(".com/", ".com"));
            activity.syncCookies(url);//同步cookie
            view.loadUrl(url, extraHeaders);
            return true;
        }

        // Any other scheme goes to the system as ACTION_VIEW. If no app can take it, startActivity
        // throws, and returning false leaves the URL to the WebView.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(url));
            activity.startActivity(intent);

        } catch (Exception e) {
            return false;
        }

        return true;
    }
}
