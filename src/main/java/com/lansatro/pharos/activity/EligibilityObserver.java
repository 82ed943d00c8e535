/*
 * Acts on the eligibility check started by ActivityCodeObserver. A status of 0 shows the server's
 * message in a confirm dialog whose button only closes it. Any other status opens the payment
 * order screen with the earlier reply's data serialized to JSON.
 */
package com.lansatro.pharos.activity;

import com.google.gson.Gson;
import com.lansatro.pharos.model.EligibilityModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.DialogUtil;

class EligibilityObserver extends BaseObserver<GlobalBeanModel<EligibilityModel>> {
    final ActivityCodeObserver holder;
    /**
     * This is the activity-by-code reply whose data goes to the payment screen.
     */
    final GlobalBeanModel model;

    EligibilityObserver(ActivityCodeObserver holder, GlobalBeanModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void success(GlobalBeanModel<EligibilityModel> result) {
        if (result.data.status == 0) {
            DialogUtil.showConfirmDialog(holder.holder.activity.currentActivity, result.msg, "我知道了", view -> {

            });
        } else {
            holder.holder.activity.startActivity(PayOrderActivity.newActiveIntent(holder.holder.activity.currentActivity, new Gson().toJson(model.data)));
        }
    }

    @Override
    public void error(NetException.ResponseException e) {
        
    }
}
