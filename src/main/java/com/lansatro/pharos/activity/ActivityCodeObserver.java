/*
 * Handles the reply to an activity-by-code lookup. On success it sends the returned activity id to
 * the eligibility endpoint and hands this whole reply to EligibilityObserver, which uses it if the
 * user may join.
 */
package com.lansatro.pharos.activity;

import android.util.ArrayMap;

import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.model.ActiviByCodeModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.net.retrofit.RetrofitManager;

class ActivityCodeObserver extends BaseObserver<GlobalBeanModel<ActiviByCodeModel>> {
    final WebActivity.JsShareBridge holder;

    ActivityCodeObserver(WebActivity.JsShareBridge holder) {
        this.holder = holder;
    }

    @Override
    public void success(GlobalBeanModel<ActiviByCodeModel> model) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("activiId", model.data.id);
        // Uses the web activity's schedulers and is bound to its DESTROY event, so the eligibility
        // stream ends when that screen is destroyed.
        RetrofitManager.getInstance().getUserCenterService().getEligibilityByCode(params).compose(holder.activity.applySchedulers())
                .compose(RxLifecycle.bindUntilEvent(holder.activity.getLifecycleSubject(), ActivityEvent.DESTROY)).subscribe(new EligibilityObserver(this, model));
    }

    @Override
    public void error(NetException.ResponseException e) {
        
    }
}
