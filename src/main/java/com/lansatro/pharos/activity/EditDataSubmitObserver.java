/*
 * Receives the reply to a request that returns a GlobalBeanModel. A success closes
 * EditDataActivity with finish(). An error does nothing, so the screen stays open.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class EditDataSubmitObserver extends BaseObserver<GlobalBeanModel> {
    final EditDataActivity activity;

    EditDataSubmitObserver(EditDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(GlobalBeanModel res) {
        activity.finish();
    }

    @Override
    public void error(NetException.ResponseException responseException) {

    }
}
