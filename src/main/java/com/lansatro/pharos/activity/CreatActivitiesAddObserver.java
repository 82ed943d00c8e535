/*
 * Receives the result of an add request sent from CreatActivitiesActivity. Either result dismisses
 * the activity's loading dialog, and a success also leaves the screen.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.net.GlobalModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.UserSession;

/**
 * CreatActivitiesActivity的网络请求回调，用以处理网络请求返回结果
 */
class CreatActivitiesAddObserver extends BaseObserver<GlobalModel> {
    final CreatActivitiesActivity activity;

    CreatActivitiesAddObserver(CreatActivitiesActivity creatActivitiesActivity) {
        this.activity = creatActivitiesActivity;
    }

    @Override
    public void error(NetException.ResponseException responseException) {
        // A failed request only hides the dialog; nothing else is shown and no navigation happens.
        this.activity.loadingDialog.dismiss();
    }

    @Override
    public void success(GlobalModel globalModel) {
        this.activity.loadingDialog.dismiss();
        // Builds the StationDetailActivity intent from currentActivity and the session user's
        // stageid; the finish() call that follows removes the creation screen from the back stack.
        this.activity.startActivity(StationDetailActivity.createIntent(this.activity.currentActivity, UserSession.getInstance().getUserInfo().stageid));
        this.activity.finish();
    }
}
