/*
 * Receives the server's answer to a live-status report from LivePushActivity. When refresh is
 * false, a successful answer calls stopPush(false) on the activity; when refresh is true, success
 * takes no action. The error override is empty.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class LivePushStatusObserver extends BaseObserver<GlobalBeanModel> {

    final LivePushActivity activity;
    final boolean refresh;

    LivePushStatusObserver(LivePushActivity activity, boolean refresh) {
        super();
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void success(GlobalBeanModel data) {
        if (!refresh) {
            activity.stopPush(false);
        }
    }

    @Override
    public void error(NetException.ResponseException e) {

    }
}
