/*
 * On a successful create-live reply, shows a toast, closes the creating activity and opens
 * LiveMineActivity with the flag true.
 */
package com.lansatro.pharos.activity;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

class LiveCreateObserver extends BaseObserver<GlobalBeanModel> {
    final LiveCreateActivity activity;

    LiveCreateObserver(LiveCreateActivity activity){
        this.activity=activity;
    }

    @Override
    public void success(GlobalBeanModel bean) {
        ToastUtils.show("创建直播成功");
        // The activity is finished first but still supplies the context for building and starting
        // the next Intent.
        activity.finish();
        activity.startActivity(LiveMineActivity.createIntent(activity.currentActivity, true));
    }

    @Override
    public void error(NetException.ResponseException e) {

    }
}
