/*
 * Shows a one-time banner dialog from a list response and remembers what it showed. The list is
 * serialised with Gson and compared with the JSON stored under "active_dialog" in SpUtils. Only a
 * list that differs from it and is not empty opens a BannerDialog for its first item. That JSON is
 * then saved, so the same list stays silent next time. Errors are ignored.
 */
package com.lansatro.pharos.fragment;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lansatro.pharos.dialog.BannerDialog;
import com.lansatro.pharos.model.BannerModel;
import com.lansatro.pharos.net.GlobalListModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.SpUtils;

class ActiveDialogObserver extends BaseObserver<GlobalListModel<BannerModel>> {
    final HomeFragment fragment;
    final int requestType;

    ActiveDialogObserver(HomeFragment fragment, int requestType) {
        this.fragment = fragment;
        this.requestType = requestType;
    }

    @Override // com.lansatro.pharos.net.retrofit.BaseObserver
    public void success(GlobalListModel<BannerModel> globalListModel) {
        // Request type 12 also sets "is_show_register", which HomeUpdateCallback.onCheckStart
        // reads to choose its next request.
        if (this.requestType == 12) {
            SpUtils.put("is_show_register", true);
        }
        String json = new Gson().toJson(globalListModel.data);
        if (TextUtils.equals(json, SpUtils.get("active_dialog", "").toString()) || globalListModel.data == null || globalListModel.data.size() == 0) {
            return;
        }
        new BannerDialog(this.fragment.activity, globalListModel.data.get(0)).show();
        if (TextUtils.equals("demo", "YingYongBao")) {
            return;
        }
        SpUtils.put("active_dialog", new Gson().toJson(globalListModel.data));
    }

    @Override // com.lansatro.pharos.net.retrofit.BaseObserver
    public void error(NetException.ResponseException responseException) {
    }
}
