/*
 * Runs after the live room password is accepted. It sets the activity's landscapeLocked flag,
 * closes the password dialog if it is showing, builds the tabs, and starts the player only for
 * statuses 0, 1 and 2.
 */
package com.lansatro.pharos.activity;

import android.app.Dialog;

import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class LiveDetailPasswordObserver extends BaseObserver<GlobalBeanModel> {
    final LiveDetailActivity activity;

    LiveDetailPasswordObserver(LiveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(GlobalBeanModel glRet) {
        activity.landscapeLocked = true;

        Dialog dialog = activity.passInputDialog;
        // The null and isShowing checks let this run when the dialog was never created or has
        // already been closed.
        if (dialog != null && dialog.isShowing()) {
            activity.passInputDialog.dismiss();
        }
        activity.initTabs();
        // Any other status still builds the tabs but leaves the player uninitialised.
        switch (activity.liveDetail.status) {
            case 0:
            case 1:
            case 2:
                activity.initPlayer();
                break;
            default:
                break;
        }
    }

    @Override
    public void error(NetException.ResponseException eInfo) {

    }
};
