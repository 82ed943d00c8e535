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
  public void onProgress(double d) {}

  @Override
  public void onError() {}

  @Override
  public void onSuccess(String str) {
    ImageLoadUtils.loadAvatar(this.fragment.iv_head, str);
    this.fragment.uploadPhoto(str);
    UserSession.getInstance().setPhoto(str);
  }
}
