/*
 * Turns the photo list passed to a into an uploaded business-licence image. It compresses the
 * first photo and shows it in the given view. It then shows an animated loading overlay and
 * uploads the compressed file. LicenseUploadHandler stores the returned path and hides the overlay
 * afterwards.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.ImageView;

import com.huantansheng.easyphotos.b.b_2;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.nanchen.compresshelper.CompressHelper;
import com.lansatro.pharos.R;
import com.lansatro.pharos.utils.DensityUtils;

import java.io.File;
import java.util.ArrayList;

class UploadPhotoCallback extends b_2 {
    final UploadBusinessLicenseActivity activity;
    /**
     * Cast to ImageView in a, so the caller must pass an ImageView.
     */
    final View view;

    UploadPhotoCallback(UploadBusinessLicenseActivity uploadBusinessLicenseActivity, View view) {
        this.activity = uploadBusinessLicenseActivity;
        this.view = view;
    }

    @Override
    public void a(ArrayList<Photo> arrayList, boolean z) {
        // Only the first photo is used, so the list must hold at least one element.
        File file = CompressHelper.getDefault(this.activity.currentActivity).compressToFile(new File(arrayList.get(0).path));
        // The compressed file, not the original, is both displayed and uploaded.
        com.bumptech.glide.Glide.with(this.activity.currentActivity).load(file).into((ImageView) this.view);
        com.bumptech.glide.Glide.with(this.activity.currentActivity).asGif().load(R.drawable.loading).into(this.activity.iv_loading);
        // The overlay stays visible until LicenseUploadHandler hides it on success or on error.
        this.activity.rl_loading.setVisibility(View.VISIBLE);
        DensityUtils.uploadFile(this.activity.currentActivity, file, new LicenseUploadHandler(this));
    }
}
