/*
 * Confirms a successful report on StationMaterialDetailActivity by showing a toast and dismissing
 * its filterPop. On error nothing happens, so the popup stays open.
 */
package com.lansatro.pharos.activity;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class StationReportObserver extends BaseObserver<GlobalBeanModel> {
    final StationMaterialDetailActivity activity;

    StationReportObserver(StationMaterialDetailActivity stationMaterialDetailActivity) {
        this.activity = stationMaterialDetailActivity;
    }

    @Override
    public void error(NetException.ResponseException responseException) {
    }

    @Override
    public void success(GlobalBeanModel globalBeanModel) {
        ToastUtils.show("举报成功");
        // Only the popup is dismissed; the activity stays on screen.
        this.activity.filterPop.dismiss();
    }
}
