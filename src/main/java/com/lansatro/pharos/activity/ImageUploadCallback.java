/*
 * Takes an image upload's result on behalf of the activity held by the PhotoSelectCallback:
 * success stores the returned URL as the front image, and either outcome hides the first loading
 * overlay.
 */
package com.lansatro.pharos.activity;

import android.text.TextUtils;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.utils.DensityUtils;

class ImageUploadCallback implements DensityUtils.UploadCallback {

    final PhotoSelectCallback holder;

    ImageUploadCallback(PhotoSelectCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onProgress(double progress) {

    }

    @Override
    public void onSuccess(String imageURL) {
        holder.activity.frontImagePath = imageURL;
        ToastUtils.show("图片上传成功");
        holder.activity.rl_loading_1.setVisibility(View.GONE);
        // The next button turns on only when both front and back paths are non-empty, whichever
        // upload finishes last.
        holder.activity.bt_next.setEnabled(!TextUtils.isEmpty(holder.activity.frontImagePath) && !TextUtils.isEmpty(holder.activity.backImagePath));

    }

    @Override
    public void onError() {
        ToastUtils.show("图片上传失败，请重新上传");
        holder.activity.rl_loading_1.setVisibility(View.GONE);
    }

}
