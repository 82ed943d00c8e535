/*
 * Handles the result of an avatar upload for the edit-detail activity: on success the returned URL
 * is handed to that activity and to the user session.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.UserSession;

class AvatarUploadListener implements DensityUtils.UploadCallback {

    final EditLiveDetailActivity activity;

    AvatarUploadListener(EditLiveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String url) {
        // The new URL is stored and shown in the avatar view first, then passed to the activity's
        // uploadAvatar, and finally cached in the session.
        activity.pendingText = url;
        ImageLoadUtils.loadImage(activity.iv_avatar, url);
        activity.uploadAvatar(url);
        UserSession.getInstance().setPhoto(url);
    }

    @Override
    public void onProgress(double percent) {
    }

    @Override
    public void onError() {
    }
}
