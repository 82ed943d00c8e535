/*
 * Observer for an EditDataActivity request whose success and error overrides are both empty, so
 * neither the reply nor a failure changes anything on the screen through this class.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class EditDataObserver extends BaseObserver<GlobalBeanModel> {
    final EditDataActivity activity;

    EditDataObserver(EditDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(GlobalBeanModel globalModel) { }

    @Override
    public void error(NetException.ResponseException responseThrowable) { }
}
