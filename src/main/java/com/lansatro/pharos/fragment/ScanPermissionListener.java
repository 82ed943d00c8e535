/*
 * Result of a runtime permission request from HomeFragment: a grant opens the scan screen, a
 * denial shows a toast asking to enable the permissions, ignoring which ones were denied.
 */
package com.lansatro.pharos.fragment;

import com.hjq.toast.ToastUtils;
import com.mylhyl.acp.AcpListener;
import com.lansatro.pharos.activity.ScanActivity;

import java.util.List;

//Home
class ScanPermissionListener implements AcpListener {
    final HomeFragment fragment;

    ScanPermissionListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        fragment.startActivity(ScanActivity.newIntent(fragment.activity));
    }

    @Override
    public void onDenied(List<String> permissions) {
        ToastUtils.show("请开启相关权限");
    }
}
