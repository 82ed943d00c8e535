/*
 * Shows an app update prompt with the new version and change log. On confirm it starts a download
 * through UpdateAppManager and then launches the package installer on the finished file. A forced
 * update (isConstraint) keeps the dialog open with a progress bar and cannot be cancelled. An
 * optional update dismisses right away with a toast. Download errors bring the confirm button back
 * so the user can try again.
 */
package com.lansatro.pharos.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.hjq.toast.ToastUtils;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.service.DownloadService;
import com.lansatro.pharos.R;
import com.lansatro.pharos.utils.LogUtils;

import java.io.File;

public class UpdateDialog extends BaseDialog {
    private static final String TAG = "UpdateDialog";

    private UpdateAppBean updateApp;
    private UpdateAppManager updateAppManager;
    /**
     * Kept for installApk, which the download callback calls after an optional-update dialog has
     * already been dismissed.
     */
    private Context context;

    public UpdateDialog(Context context, int themeResId, UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
        super(context, themeResId);
        this.context = context;
        this.updateApp = updateApp;
        this.updateAppManager = updateAppManager;
    }

    // 安装应用
    public static void installApk(Context context, File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {// Android 7.0及以上通过FileProvider提供文件Uri
            // NEW_TASK lets a non-Activity context start the installer, and the read grant lets
            // the installer open the content Uri. setFlags replaces any flags set before.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            // The authority string must match the FileProvider declared for this app, or
            // getUriForFile throws IllegalArgumentException.
            Uri apkUri = FileProvider.getUriForFile(context, "com.lansatro.pharos.fileprovider", apkFile);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            // Below API 24 a plain file Uri is passed directly and no permission grant is needed.
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initView(View dialogView) {
        // isConstraint() marks a forced update and drives every branch below: the hidden cancel
        // icon, no back or outside cancel, and an in-dialog progress bar.
        boolean isSilentUpdate = updateApp.isConstraint();

        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvVersion = findViewById(R.id.tv_version);
        ProgressBar pb_progress = findViewById(R.id.pb_progress);
        tvVersion.setText("• 发现新版本V" + updateApp.getNewVersion() + " •");
        // Turns each literal backslash-n pair in the log into a real line break, so a log sent as
        // "fix\\nspeed" shows as two lines.
        tvContent.setText(updateApp.getUpdateLog().replace("\\n", "\n"));

        TextView tv_yes = findViewById(R.id.tv_yes);
        tv_yes.setOnClickListener(new View.OnClickListener() {
                                      @Override
                                      public void onClick(View view) {

                                          updateAppManager.download(new DownloadService.DownloadCallback() {
                                              @Override
                                              public void onStart() {
                                              }

                                              @Override
                                              public void setMax(long total) {
                                              }

                                              @Override
                                              public boolean onFinish(File file) {
                                                  // Installs the downloaded file as soon as it
                                                  // finishes, using the stored context rather than the
                                                  // dialog's views.
                                                  installApk(context, file);
                                                  return true;
                                              }

                                              @Override
                                              public void onProgress(float progress, long total) {
                                                  // progress is a fraction from 0 to 1, scaled by 100
                                                  // and truncated by the cast: 0.376 becomes 37.
                                                  pb_progress.setProgress((int) (100 * progress));
                                              }

                                              @Override
                                              public boolean onInstallAppAndAppOnForeground(File file) {
                                                  // Only logs the file path and returns false; no
                                                  // install is started from here.
                                                  LogUtils.log(TAG, "onInstallAppAndAppOnForeground: " + file);
                                                  return false;
                                              }

                                              @Override
                                              public void onError(String msg) {
                                                  // Resets and hides the bar and shows the confirm
                                                  // button again, so a failed download can be retried
                                                  // by tapping it.
                                                  ToastUtils.show(msg);
                                                  pb_progress.setProgress(0);
                                                  pb_progress.setVisibility(View.GONE);
                                                  tv_yes.setVisibility(View.VISIBLE);
                                              }
                                          });

                                          // Optional update: the dialog closes right after the
                                          // download starts, so later callbacks update the views
                                          // of a dismissed dialog.
                                          if (!isSilentUpdate) {
                                              ToastUtils.show("已切换至后台下载");
                                              dismiss();
                                          } else {
                                              // Forced update: the button is swapped for the
                                              // progress bar, which onProgress then fills.
                                              tv_yes.setVisibility(View.GONE);
                                              pb_progress.setVisibility(View.VISIBLE);

                                          }

                                      }
                                  }
        );


        // INVISIBLE rather than GONE keeps the icon's space in the layout, so nothing shifts for
        // forced updates.
        findViewById(R.id.iv_cancle).setVisibility(isSilentUpdate ? View.INVISIBLE : View.VISIBLE);
        findViewById(R.id.iv_cancle).setOnClickListener(v -> {
            // The listener repeats the forced-update check, so it never dismisses a forced update
            // on its own.
            if (!isSilentUpdate) dismiss();
        });

        // Blocks dismissal by the back key and by an outside touch, but only for forced updates.
        setCancelable(!isSilentUpdate);
    }

    @Override
    protected int getLayout() {
        return R.layout.dialog_update;
    }
}
