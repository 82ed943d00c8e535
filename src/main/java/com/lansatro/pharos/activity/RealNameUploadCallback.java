/*
 * Takes an upload result and puts it on the slot chosen by the activity's photoType: the returned
 * data string is stored as that slot's path and also loaded into its image view.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.ImageLoadUtils;

/**
 * Shows the uploaded ID photo on the front or back slot, depending on which one was picked.
 */
class RealNameUploadCallback implements DensityUtils.UploadCallback {
    final RealNameAuthenActivity activity;

    RealNameUploadCallback(RealNameAuthenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(double percent) {
    }

    @Override
    public void onSuccess(String data) {
        // photoType 1 fills the front slot and 2 the back; any other value leaves both untouched.
        // Each branch hides its placeholder layout and loads the image with 8 as the rounding
        // argument.
        if (activity.photoType == 1) {
            activity.frontPhotoPath = data;
            activity.ll_front.setVisibility(View.GONE);
            ImageLoadUtils.loadRoundedImage(activity.iv_front,data,8);
        }
        if (activity.photoType == 2) {
            activity.backPhotoPath = data;
            activity.ll_back.setVisibility(View.GONE);
            ImageLoadUtils.loadRoundedImage(activity.iv_back,data,8);
        }
    }

    @Override
    public void onError() {
    }
}
