/*
 * After the server call succeeds, it refreshes the user center data and then routes the user.
 * Users without ispin go to real-name authentication. Everyone else triggers the withdraw row's
 * click again, now with fresh user info. Errors are ignored.
 */
package com.lansatro.pharos.activity;

import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.UserSession;

class MyAccountWithdrawObserver extends BaseObserver<GlobalBeanModel> {
    final MyAccountActivity activity;

    MyAccountWithdrawObserver(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(GlobalBeanModel result) {
        // The check waits for the fetch callback, so it reads the refreshed user info.
        UserSession.getInstance().fetchUserCenter(data -> {
            if (!UserSession.getInstance().getUserInfo().ispin) {
                activity.navigateTo(activity.currentActivity, RealNameAuthenActivity.class);
            } else {
                activity.rl_withdraw.performClick();
            }
        });
    }

    @Override
    public void error(NetException.ResponseException e) {

    }
}
