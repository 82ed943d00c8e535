/*
 * Handles the result of the photo viewer's permission request: on grant it loads the image now
 * shown as a bitmap through Glide and saves it via PhotoSaveTarget; on denial it shows a toast
 * asking the user to enable the permission.
 */
package com.lansatro.pharos.activity;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.hjq.toast.ToastUtils;
import com.mylhyl.acp.AcpListener;

import java.util.List;

class PhotoViewPermissionCallback implements AcpListener {
    final PhotoViewActivity activity;

    PhotoViewPermissionCallback(PhotoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        // Nothing is loaded when paths is null or empty.
        if (activity.paths != null && activity.paths.length > 0) {
            RequestBuilder<Bitmap> builder = Glide.with(activity.currentActivity).asBitmap();
            // The pager's current item indexes paths, so the saved image is the one on screen;
            // pages and paths must match one to one.
            builder.load(activity.paths[activity.view_pager.getCurrentItem()]);
            builder.into(new PhotoSaveTarget(PhotoViewPermissionCallback.this));
        }
    }

    @Override
    public void onDenied(List<String> permissions) {
        ToastUtils.show("请您开启权限");
    }
}
