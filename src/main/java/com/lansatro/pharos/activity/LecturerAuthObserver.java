/*
 * When a lecturer authentication submit succeeds, opens the audit status screen with the value 16.
 * It then finishes this form, so going back does not return to it.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class LecturerAuthObserver extends BaseObserver<GlobalBeanModel> {
    final LecturerAuthenticationActivity activity;

    LecturerAuthObserver(LecturerAuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(GlobalBeanModel model) {
        activity.startActivity(AuditStatusActivity.createIntent(activity.currentActivity, 16));
        activity.finish();
    }

    @Override
    public void error(NetException.ResponseException e) {
        
    }
}
