/*
 * Closes the activity reached through the RegisterPasswordObserver host once this request
 * finishes, whether it succeeds, fails or returns a server error.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.net.GlobalModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

/**
 * Closes the host screen whatever the request outcome.
 */
class RealNameFinishObserver extends BaseObserver<GlobalModel> {
    final RegisterPasswordObserver host;

    RealNameFinishObserver(RegisterPasswordObserver host) {
        this.host = host;
    }

    @Override
    public void onServerError(GlobalModel response) {
        // The base class's server-error handling runs first and the activity is finished after it.
        super.onServerError(response);
        host.activity.finish();
    }

    @Override
    public void error(NetException.ResponseException pE) {
        host.activity.finish();
    }

    @Override
    public void success(GlobalModel globalModel) {
        host.activity.finish();
    }
}
