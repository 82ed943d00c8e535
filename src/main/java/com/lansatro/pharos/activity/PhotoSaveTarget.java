/*
 * Glide target that receives the decoded bitmap of the photo being viewed and hands it to
 * BitmapSaver for saving.
 */
package com.lansatro.pharos.activity;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lansatro.pharos.utils.BitmapSaver;

class PhotoSaveTarget extends SimpleTarget<Bitmap> {
    final PhotoViewPermissionCallback permissionCallback;

    PhotoSaveTarget(PhotoViewPermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // The photo viewer's currentActivity is reached through the permission callback and used
        // as context; this target exists only after permission was granted.
        BitmapSaver.saveBitmap(permissionCallback.activity.currentActivity, resource, true);
    }
}
