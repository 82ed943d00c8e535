package com.lansatro.pharos.activity;

import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

/**
 * Handles the result of a request made from LivePushPortraitActivity.
 */
class LivePushObserver extends BaseObserver<GlobalBeanModel> {

    final LivePushPortraitActivity activity;
    final boolean withLoading;

    LivePushObserver(LivePushPortraitActivity activity, boolean withLoading) {
        this.activity = activity;
        this.withLoading = withLoading;
    }

    @Override
    public void success(GlobalBeanModel globalBeanModel) {
        // Only when withLoading is false does success call stopPushing with false. Errors are
        // ignored in both cases.
        if (!withLoading) {
            activity.stopPushing(false);
        }
    }

    @Override
    public void error(NetException.ResponseException responseException) {

    }
}
