/*
 * Handles a photo picked for an identity image. It compresses the first returned photo and shows
 * it in the view given at construction. It then shows an animated loading overlay and uploads the
 * compressed file, with a BackImageUploadCallback wrapping this object to receive the result.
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

class IdentityPhotoCallback extends b_2 {

  final UploadIdentityInfoActivity activity;
  /**
   * Shows the picked photo; it is cast to ImageView, so it must be one.
   */
  final View view;

  IdentityPhotoCallback(UploadIdentityInfoActivity activity, View view) {
    this.activity = activity;
    this.view = view;
  }

  @Override
  public void a(ArrayList<Photo> resultPhotos, boolean isOriginal) {
    //压缩后的图片文件path
    File file = CompressHelper.getDefault(activity.currentActivity)
      .compressToFile(new File(resultPhotos.get(0).path));
    com.bumptech.glide.Glide.with(activity.currentActivity).load(file).into((ImageView) view);
    com.bumptech.glide.Glide.with(activity.currentActivity)
      .asGif()
      .load(R.drawable.loading)
      .into(activity.iv_loading_2);
    activity.rl_loading_2.setVisibility(View.VISIBLE);

    DensityUtils.uploadFile(activity.currentActivity, file, new BackImageUploadCallback(this));
  }
}
