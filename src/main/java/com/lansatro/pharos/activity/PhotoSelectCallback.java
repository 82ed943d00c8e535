/*
 * Takes the first photo of the list it receives and compresses it to a JPEG in the public Pictures
 * directory. It shows the result in the given view and displays an animated loading indicator. It
 * then starts the upload, handing ImageUploadCallback this object so the callback can reach the
 * activity and view.
 */
package com.lansatro.pharos.activity;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.b.b_2;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.nanchen.compresshelper.CompressHelper;
import com.lansatro.pharos.R;
import com.lansatro.pharos.utils.DensityUtils;

import java.io.File;
import java.util.ArrayList;

class PhotoSelectCallback extends b_2 {
  final UploadIdentityInfoActivity activity;

  /**
   * Must be an ImageView, because it is cast for Glide.
   */
  final View view;

  PhotoSelectCallback(UploadIdentityInfoActivity activity, View v) {
    this.activity = activity;
    view = v;
  }

  @Override
  public void a(ArrayList<Photo> photos, boolean isOriginal) {
        // Only photos.get(0) is used, so extra photos are ignored and an empty list throws
        // IndexOutOfBoundsException.
        CompressHelper.Builder builder = new CompressHelper.Builder(this.activity.currentActivity);
        builder.setQuality(90);
        builder.setFileName("upload_img");
        builder.setCompressFormat(Bitmap.CompressFormat.JPEG);
        builder.setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory("Pictures").getAbsolutePath());
        File file = builder.build().compressToFile(new File((photos.get(0)).path));
        Glide.with(this.activity.currentActivity).load(file).into((ImageView)this.view);
        Glide.with(this.activity.currentActivity).asGif().load(R.drawable.loading).into(this.activity.iv_loading_1);
        this.activity.rl_loading_1.setVisibility(View.VISIBLE);
        DensityUtils.uploadFile(this.activity.currentActivity, file, new ImageUploadCallback(this));
  }
}
