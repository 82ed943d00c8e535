/*
 * Completes an appointment request for PayLiveOrderActivity. On success it marks the shown live
 * detail as appointed, closes the activity and posts a TaggedValue(81) on the default EventBus.
 * Subscribers elsewhere can react to that event; errors are ignored.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.TaggedValue;

import org.greenrobot.eventbus.EventBus;

class AppointmentObserver extends BaseObserver<GlobalBeanModel> {
    final PayLiveOrderActivity activity;

    AppointmentObserver(PayLiveOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(GlobalBeanModel model) {
        activity.liveDetail.appointmentstatus = true;
        activity.finish();
        EventBus.getDefault().post(new TaggedValue(81));
    }

    @Override
    public void error(NetException.ResponseException responseThrowable) { }
}
