/*
 * Handles a successful network reply for UploadBusinessLicenseActivity. It opens
 * AuditStatusActivity, posts a TaggedValue with code 37 on the default EventBus, and then finishes
 * the activity.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.TaggedValue;

import org.greenrobot.eventbus.EventBus;

class LicenseUploadObserver extends BaseObserver<GlobalBeanModel> {
    final UploadBusinessLicenseActivity activity;


    LicenseUploadObserver(UploadBusinessLicenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(GlobalBeanModel autheticationStatue) {
        activity.navigateTo(activity.currentActivity, AuditStatusActivity.class);
        // The event is posted before finish, while the activity still exists; subscribers can tell
        // it apart by code 37.
        EventBus.getDefault().post(new TaggedValue(37));
        activity.finish();
    }

    @Override
    public void error(NetException.ResponseException responeThrowable) {

    }
}
