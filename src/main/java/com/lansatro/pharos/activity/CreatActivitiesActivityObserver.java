/*
 * Handles the reply to the create-activity request made from CreatActivitiesActivity. Both
 * outcomes close the activity's loading dialog, and only a success navigates onward.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.net.GlobalModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.UserSession;

/**
 * 创建活动接口回调
 */
class CreatActivitiesActivityObserver extends BaseObserver<GlobalModel> {
    final CreatActivitiesActivity activity;

    CreatActivitiesActivityObserver(CreatActivitiesActivity creatActivitiesActivity) {
        this.activity = creatActivitiesActivity;
    }

    @Override
    public void error(NetException.ResponseException responseException) {
        // On failure only the dialog is closed, and the user stays on the current screen.
        this.activity.loadingDialog.dismiss();
    }

    @Override
    public void success(GlobalModel globalModel) {
        this.activity.loadingDialog.dismiss();
        // Opens the station detail for the stageid of the user in UserSession, then finishes this
        // screen so that Back does not return to it.
        this.activity.startActivity(StationDetailActivity.createIntent(this.activity.currentActivity, UserSession.getInstance().getUserInfo().stageid));
        this.activity.finish();
    }
}
