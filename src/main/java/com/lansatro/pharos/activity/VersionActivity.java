/*
 * Shows the installed version and offers four actions: rate the app in a store, open the user
 * agreement or the privacy agreement in WebActivity, or check for an update. onClick drops the tap
 * when isFastClick reports true, and otherwise dispatches on the view id.
 */
package com.lansatro.pharos.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.net.Contens;
import com.lansatro.pharos.utils.AppInstallChecker;
import com.lansatro.pharos.utils.AppUpdater;

/**
 * 版本
 */

public class VersionActivity extends BaseActivity {

    @BindView(R.id.tv_version_code)
    TextView tv_version_code;

    @OnClick({R.id.tv_score, R.id.tv_private_protocol, R.id.tv_service_protocol, R.id.tv_check_update})
    public void onClick(View view) {
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.tv_score:// 评分
                try {
                    // The market scheme with this package name asks an installed store to open the
                    // app's page; if nothing handles it, startActivity throws and the catch shows
                    // a toast instead.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.show("您的手机没有安装Android应用市场");
                    e.printStackTrace();
                }
                break;
            case R.id.tv_service_protocol:// 服务协议
                // Both agreement links take their URLs from Contens.getBaseInfo() at the moment of
                // the tap and pass them in the url extra.
                startActivity(new Intent(currentActivity, WebActivity.class)
                        .putExtra("url", Contens.getBaseInfo().useragreement)
                );
                break;
            case R.id.tv_private_protocol:// 隐私协议
                startActivity(new Intent(currentActivity, WebActivity.class)
                        .putExtra("url", Contens.getBaseInfo().privacyagreement)
                );
                break;
            case R.id.tv_check_update://检查更新
                AppUpdater.checkUpdate(currentActivity);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version);
        setTitleText("当前版本");
        // The label joins a fixed prefix, "V." and the version name returned by AppInstallChecker.
        tv_version_code.setText("版本号：V." + AppInstallChecker.getVersionName(this));
    }
}
