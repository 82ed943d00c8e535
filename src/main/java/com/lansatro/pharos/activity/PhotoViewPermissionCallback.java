package com.lansatro.pharos.activity;

import android.graphics.Bitmap;

import com.bumptech.glide.c_2;
import com.bumptech.glide.h;
import com.hjq.toast.k;
import com.mylhyl.acp.b_2;

import java.util.List;

class PhotoViewPermissionCallback implements b_2 {
    final PhotoViewActivity activity;

    PhotoViewPermissionCallback(PhotoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        // Null or empty paths do nothing; otherwise the image on the pager's current page is the
        // one saved.
        if (activity.paths != null && activity.paths.length > 0) {
            h<Bitmap> builder = c_2.a(activity.context).a();
            builder.a(activity.paths[activity.view_pager.getCurrentItem()]);
            builder.a(new PhotoSaveTarget(PhotoViewPermissionCallback.this));
        }
    }

    @Override
    public void onDenied(List<String> permissions) {
        k.a("请您开启权限");
    }
}
