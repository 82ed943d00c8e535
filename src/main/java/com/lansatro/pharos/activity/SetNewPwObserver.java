/*
 * Finishes a password change from SetNewPWActivity. On success it shows a toast, then finishes
 * ForgotPWActivity instances held in ActivityStack, and finally finishes this activity, so the
 * user does not return to the forgot-password screen. The error override is empty.
 */
package com.lansatro.pharos.activity;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.ActivityStack;

class SetNewPwObserver extends BaseObserver<GlobalBeanModel> {
    final SetNewPWActivity activity;

    SetNewPwObserver(SetNewPWActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(GlobalBeanModel data) {
        ToastUtils.show("密码修改成功");
        ActivityStack.getInstance().finishActivitiesOfClass(ForgotPWActivity.class);
        activity.finish();
    }

    @Override
    public void error(NetException.ResponseException e) {

    }
}
