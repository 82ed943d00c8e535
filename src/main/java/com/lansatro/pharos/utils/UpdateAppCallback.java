/*
 * Runs a version check for an activity and forwards each outcome to an AppUpdater.UpdateCallback.
 * b(String) parses the server JSON into an UpdateAppBean and stores the APK URL and version name
 * in AppUpdater's static fields. a(UpdateAppBean, UpdateAppManager) later reads those fields, so
 * parsing must run first. A forced update shows an UpdateDialog and reports its dismissal;
 * otherwise the stored URL and version go to onError.
 */
package com.lansatro.pharos.utils;

import android.app.Activity;

import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.f;
import com.lansatro.pharos.R;
import com.lansatro.pharos.dialog.UpdateDialog;
import com.lansatro.pharos.model.UpGradeModel;

/**
 * 版本检查回调：解析版本信息，并把结果交给 UpdateCallback
 * 强制更新时弹窗提示，显示版本日志
 */
final class UpdateAppCallback extends f {
    final Activity activity;
    final AppUpdater.UpdateCallback callback;

    UpdateAppCallback(Activity activity, AppUpdater.UpdateCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void a() {
        LogUtils.log("onAfter", "onAfter");
    }

    @Override
    public void a(String errorMsg) {
        LogUtils.log("noNewApp", errorMsg);
        // The no-new-version result is forwarded as onCheckStart, which in LatestVersionCallback
        // is the already-current toast.
        callback.onCheckStart();
    }

    @Override
    public void b() {
        LogUtils.log("onBefore", "onBefore");
    }

    @Override
    protected void a(UpdateAppBean updateApp, UpdateAppManager updateProgressListener) {
        LogUtils.log("hasNewApp", "hasNewApp");
        callback.onUpdateAvailable(updateApp, updateProgressListener);
        // The callback hears about the update first, whichever branch follows.
        if (updateApp.isConstraint()) {
            UpdateDialog updateDialog = new UpdateDialog(activity, R.style.dialog_style, updateApp, updateProgressListener);
            updateDialog.show();
            updateDialog.setOnDismissListener(dialog -> callback.onDismiss());
        } else {
            callback.onError(AppUpdater.sourceTag, AppUpdater.sourceLabel);
        }
    }

    @Override
    protected UpdateAppBean b(String s) {
        LogUtils.log("parseJson", "json");

        UpdateAppBean updateAppBean = new UpdateAppBean();
        try {
            UpGradeModel upGradeModel = JsonUtil.fromJson(s, UpGradeModel.class);
            //判断是否是最新版
            String currentVersion = AppInstallChecker.getVersionName(activity).replace(".","");
            String latestVersion = upGradeModel.data.androidversion.replace(".","");
            int currentCode = Integer.parseInt(currentVersion);
            int latestCode = Integer.parseInt(latestVersion);
            String yis = currentCode < latestCode ? "Yes" : "No";
            boolean isForce = upGradeModel.data.isforce;
            // The "/app-release.apk" part of the APK URL is replaced with a longer path, then the
            // whole URL is lowercased before it is stored.
            AppUpdater.sourceTag = upGradeModel.data.apkaddress.replace("/app-release.apk", "/YingYongBao/app-release.apk").toLowerCase();
            AppUpdater.sourceLabel = upGradeModel.data.androidversion;
            updateAppBean
                    .setUpdate(yis)
                    .setNewVersion(AppUpdater.sourceLabel)
                    .setApkFileUrl(AppUpdater.sourceTag)
                    .setUpdateLog(upGradeModel.data.prompt.replace("\\n","\n"))
                    .setConstraint(upGradeModel.data.isforce)
                    .setConstraint(isForce);
        } catch (Exception e) {
            // Failures are only printed; the bean is returned anyway, holding whatever was set
            // before the error.
            e.printStackTrace();
        }
        return updateAppBean;
    }
}
