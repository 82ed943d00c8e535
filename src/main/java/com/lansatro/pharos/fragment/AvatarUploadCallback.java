/*
 * Handles the result of an avatar upload. On success it shows the new image in MyFragment's head
 * view, passes the URL to the fragment's uploadPhoto, and stores it in the user session. Progress
 * and error callbacks do nothing.
 */
package com.lansatro.pharos.fragment;

import com.lansatro.pharos.utils.DensityUtils;
import com.lansatro.pharos.utils.ImageLoadUtils;
import com.lansatro.pharos.utils.UserSession;

class AvatarUploadCallback implements DensityUtils.UploadCallback {
  final MyFragment fragment;

  AvatarUploadCallback(MyFragment myFragment) {
    this.fragment = myFragment;
  }

  @Override
  public void onProgress(double progress) {}

  @Override
  public void onError() {}

  @Override
  public void onSuccess(String url) {
    ImageLoadUtils.loadAvatar(this.fragment.iv_head, url);
    this.fragment.uploadPhoto(url);
    UserSession.getInstance().setPhoto(url);
  }
}
