/*
 * Handles the result of uploading the back image, reaching the activity through the
 * IdentityPhotoCallback holder: a success stores the returned path and shows a toast, an error
 * shows a retry toast, and both outcomes hide the second loading overlay.
 */
package com.lansatro.pharos.activity;

import android.text.TextUtils;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.utils.DensityUtils;

class BackImageUploadCallback implements DensityUtils.UploadCallback {
    final IdentityPhotoCallback holder;

    BackImageUploadCallback(IdentityPhotoCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onProgress(double progress) {

    }

    @Override
    public void onSuccess(String path) {
        holder.activity.backImagePath = path;
        ToastUtils.show("图片上传成功");
        holder.activity.rl_loading_2.setVisibility(View.GONE);
        // Next is enabled only while both the front and back paths are non-empty; an empty path
        // returned here keeps it disabled.
        holder.activity.bt_next.setEnabled(!TextUtils.isEmpty(holder.activity.frontImagePath) && !TextUtils.isEmpty(holder.activity.backImagePath));
    }

    @Override
    public void onError() {
        ToastUtils.show("图片上传失败，请重新上传");
        holder.activity.rl_loading_2.setVisibility(View.GONE);
    }
}
