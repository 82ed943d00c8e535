/*
 * Completes a live-detail edit: once the server accepts it, the user center data is fetched again.
 * Only in that fetch's callback is the success toast shown and the activity closed.
 */
package com.lansatro.pharos.activity;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.UserSession;

class EditLiveDetailObserver extends BaseObserver<GlobalBeanModel> {
    final EditLiveDetailActivity activity;

    EditLiveDetailObserver(EditLiveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(GlobalBeanModel baseObject) {
        // The screen closes only when this callback runs, not when the edit request itself
        // succeeds.
        UserSession.getInstance().fetchUserCenter(userInfo -> {
            ToastUtils.show("修改成功");
            activity.finish();
        });
    }

    @Override
    public void error(NetException.ResponseException e) {

    }
};
