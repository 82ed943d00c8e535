/*
 * Reverts a live item's appointment after the server confirms the change. The status is set to
 * false, the button's state and label are refreshed, the count drops by one and the fragment's
 * removeLiveTag runs. Errors change nothing.
 */
package com.lansatro.pharos.fragment;

import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class AppointmentObserver extends BaseObserver<GlobalBeanModel> {
    final LivingDetailFragment fragment;

    AppointmentObserver(LivingDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.lansatro.pharos.net.retrofit.BaseObserver
    public void success(GlobalBeanModel globalBeanModel) {
        this.fragment.liveDetail.appointmentstatus = false;
        this.fragment.tv_subscribe.setSelected(this.fragment.liveDetail.appointmentstatus);
        this.fragment.tv_subscribe.setText(this.fragment.liveDetail.appointmentstatus ? "已预约" : "开播提醒");
        // appointmentnum is kept as a numeric string, so "5" becomes "4"; a non-numeric value
        // makes Integer.parseInt throw NumberFormatException before removeLiveTag runs.
        this.fragment.liveDetail.appointmentnum = "" + (Integer.parseInt(this.fragment.liveDetail.appointmentnum) - 1);
        this.fragment.removeLiveTag();
    }

    @Override // com.lansatro.pharos.net.retrofit.BaseObserver
    public void error(NetException.ResponseException responseException) {
    }
}
