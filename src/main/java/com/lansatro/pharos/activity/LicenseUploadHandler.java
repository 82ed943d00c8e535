package com.lansatro.pharos.activity;

import android.text.TextUtils;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.utils.DensityUtils;

/**
 * Upload callback for the business-license photo chosen through UploadPhotoCallback. It writes its
 * results back into that callback's activity.
 */
class LicenseUploadHandler implements DensityUtils.UploadCallback {
    final UploadPhotoCallback parent;

    LicenseUploadHandler(UploadPhotoCallback uploadPhotoCallback) {
        this.parent = uploadPhotoCallback;
    }

    @Override
    public void onProgress(double progress) {
    }

    @Override
    public void onError() {
        ToastUtils.show("图片上传失败，请重新上传");
        // The loading overlay shown before the upload is hidden on failure as well as on success.
        this.parent.activity.rl_loading.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(String networkImagePath) {
        this.parent.activity.licensePath = networkImagePath;
        ToastUtils.show("图片上传成功");
        this.parent.activity.rl_loading.setVisibility(View.GONE);
        // Confirm is enabled only with a non-empty uploaded URL and both the company name and
        // credit code flags set. An empty returned path keeps it disabled.
        this.parent.activity.bt_confirm.setEnabled(!TextUtils.isEmpty(this.parent.activity.licensePath) && this.parent.activity.hasCompanyName && this.parent.activity.hasCreditCode);
    }
}
