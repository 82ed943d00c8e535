/*
 * Runs after the dial permission request for RecommendPersonFragment: denial shows a toast, and
 * approval opens the dialer for the referrer's mobile number.
 */
package com.lansatro.pharos.fragment;

import android.content.Intent;
import android.net.Uri;

import com.hjq.toast.ToastUtils;
import com.mylhyl.acp.AcpListener;

import java.util.List;

/**
 * 拨号的权限回调
 */
class DialPermissionCallback implements AcpListener {
  final RecommendPersonFragment fragment;

  DialPermissionCallback(RecommendPersonFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDenied(List<String> permissions) {
    ToastUtils.show("请同意拨号权限");
  }

  @Override
  public void onGranted() {
    // ACTION_DIAL only prefills the number in the dialer; the user still has to place the call.
    Intent intent = new Intent(Intent.ACTION_DIAL);
    intent.setData(Uri.parse("tel:" + this.fragment.referrer.mobile));
    this.fragment.startActivity(intent);
  }
}
