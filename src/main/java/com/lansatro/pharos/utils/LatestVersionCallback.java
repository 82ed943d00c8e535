/*
 * Implements AppUpdater.UpdateCallback for one activity. onCheckStart shows a toast saying the app
 * is already current, onUpdateAvailable opens an UpdateDialog, and the error and dismiss hooks do
 * nothing.
 */
package com.lansatro.pharos.utils;

import android.app.Activity;

import com.hjq.toast.ToastUtils;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.lansatro.pharos.R;
import com.lansatro.pharos.dialog.UpdateDialog;

/**
 * 显示"当前已是最新版本"
 */
final class LatestVersionCallback implements AppUpdater.UpdateCallback {
    final Activity activity;

    LatestVersionCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckStart() {
        ToastUtils.show("当前已是最新版本");
    }

    @Override
    public void onUpdateAvailable(UpdateAppBean updateAppBean, UpdateAppManager callback) {
        // The dialog is tied to the stored activity and receives both the update bean and the
        // manager passed in with it.
        new UpdateDialog(activity, R.style.dialog_style, updateAppBean, callback).show();
    }

    @Override
    public void onError(String source, String error) {
        // 无操作
    }

    @Override
    public void onDismiss() {
        // 无操作
    }
}
