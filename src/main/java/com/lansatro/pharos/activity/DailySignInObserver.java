/*
 * Handles the daily sign-in reply: either way it reloads the activity's task and sign lists, and
 * on success it shows the new points total, toasts the points earned and opens a share card.
 */
package com.lansatro.pharos.activity;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.dialog.CardShareDialog;
import com.lansatro.pharos.model.SignSuccessModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class DailySignInObserver extends BaseObserver<GlobalBeanModel<SignSuccessModel>> {
    final DailySignActivity activity;

    DailySignInObserver(DailySignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void error(NetException.ResponseException e) {
        activity.loadTaskList();
        activity.loadSignList();
    }

    @Override
    public void success(GlobalBeanModel<SignSuccessModel> signSuccessModelGlobalBeanModel) {
        activity.loadTaskList();
        activity.loadSignList();
        activity.tvMyIntegral.setText(signSuccessModelGlobalBeanModel.data.gpointsum + "积分");

        ToastUtils.show("签到成功，获得" + signSuccessModelGlobalBeanModel.data.signgold + "积分");

        if (activity.signModel == null) {
            return;
        }
        // Adds one to the local consecutive-sign count before the model is handed to the share
        // card; this step is skipped when no sign model is loaded.
        activity.signModel.continuesign = activity.signModel.continuesign + 1;
        CardShareDialog shareDialog = new CardShareDialog(activity.currentActivity, activity.signModel);
        shareDialog.show();
    }
}
