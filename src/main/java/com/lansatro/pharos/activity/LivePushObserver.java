package com.lansatro.pharos.activity;

import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

/**
 * Handles the result of a request made from LivePushPortraitActivity.
 */
class LivePushObserver extends BaseObserver<GlobalBeanModel> {

    final LivePushPortraitActivity activity;
    final boolean start;

    LivePushObserver(LivePushPortraitActivity activity, boolean start) {
        this.activity = activity;
        this.start = start;
    }

    @Override
    public void success(GlobalBeanModel globalBeanModel) {
        // Only when start is false (updateLiveStatus reported the end) does success call
        // stopPushing with false. Errors are ignored in both cases.
        if (!start) {
            activity.stopPushing(false);
        }
    }

    @Override
    public void error(NetException.ResponseException responseException) {

    }
}
