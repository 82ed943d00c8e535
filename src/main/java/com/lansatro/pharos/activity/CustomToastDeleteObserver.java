/*
 * Handles the reply to a delete request. On success it shows a deletion toast, dismisses the
 * filter popup of the activity reached through the MomentRemoveDialogListener, and then finishes
 * that activity. Errors leave everything as it was.
 */
package com.lansatro.pharos.activity;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.model.CustomToastModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class CustomToastDeleteObserver extends BaseObserver<GlobalBeanModel<CustomToastModel>> {
    final MomentRemoveDialogListener listener;

    CustomToastDeleteObserver(MomentRemoveDialogListener momentRemoveDialogListener) {
        this.listener = momentRemoveDialogListener;
    }

    @Override
    public void error(NetException.ResponseException responseException) {
    }

    @Override
    public void success(GlobalBeanModel<CustomToastModel> globalBeanModel) {
        ToastUtils.show("删除成功");
        // The popup is dismissed before finish(), while its activity is still running.
        this.listener.activity.filterPop.dismiss();
        this.listener.activity.finish();
    }
}
