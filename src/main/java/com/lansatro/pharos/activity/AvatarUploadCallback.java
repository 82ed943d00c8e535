/*
 * Receives the uploaded avatar URL for EditDataActivity. It stores the URL on the activity, shows
 * it in the avatar view, sends it to the server through updatePhoto and records it in UserSession.
 * Progress and error callbacks do nothing, so a failed upload leaves the old avatar showing.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.UserSession;

class AvatarUploadCallback implements DensityUtils.UploadCallback {
    final EditDataActivity activity;

    AvatarUploadCallback(EditDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String photoUrl) {
        activity.photoUrl = photoUrl;
        ImageLoadUtils.loadImage(activity.iv_avatar, photoUrl);
        activity.updatePhoto(photoUrl);
        UserSession.getInstance().setPhoto(photoUrl);
    }

    @Override
    public void onProgress(double progress) { }

    @Override
    public void onError() { }
}
