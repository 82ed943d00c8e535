/*
 * Handles the dial permission result for a team member row. When the permission is granted, it
 * opens the phone dialer with that member's mobile number; when it is denied, it shows a toast
 * asking for the permission.
 */
package com.lansatro.pharos.fragment;

import android.content.Intent;
import android.net.Uri;

import com.hjq.toast.ToastUtils;
import com.mylhyl.acp.AcpListener;
import com.lansatro.pharos.model.RecommendInfoModel;

import java.util.List;

class DialPermissionListener implements AcpListener {
    final int position;
    final MyRecommendFragment.TeamAdapter adapterHolder;
    final List list;

    DialPermissionListener(MyRecommendFragment.TeamAdapter adapterHolder, List list, int position) {
        this.adapterHolder = adapterHolder;
        this.list = list;
        this.position = position;
    }

    @Override
    public void onGranted() {
        Intent intent1 = new Intent(Intent.ACTION_DIAL);
        // The item at the stored position is cast to MyteamBean, and its number goes into a tel:
        // URI. ACTION_DIAL only opens the dialer and does not place the call.
        Uri data = Uri.parse("tel:" + ((RecommendInfoModel.MyteamBean) list.get(position)).mobile);
        intent1.setData(data);
        adapterHolder.fragment.startActivity(intent1);
    }

    @Override
    public void onDenied(List<String> list) {
        ToastUtils.show("请同意拨号权限");

    }
}
