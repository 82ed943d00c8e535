package com.lansatro.pharos.fragment;

import com.lansatro.pharos.model.RechargeModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.TaggedValue;

import org.greenrobot.eventbus.EventBus;

class RechargeObserver extends BaseObserver<GlobalBeanModel<RechargeModel>> {
    final LivingDetailFragment fragment;

    RechargeObserver(LivingDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Posts a TaggedValue tagged 81 on the default EventBus. The response body is not read,
     * and errors are dropped.
     */
    @Override // com.lansatro.pharos.net.retrofit.BaseObserver
    public void success(GlobalBeanModel<RechargeModel> globalBeanModel) {
        EventBus.getDefault().post(new TaggedValue(81));
    }

    @Override // com.lansatro.pharos.net.retrofit.BaseObserver
    public void error(NetException.ResponseException responseException) {
    }
}
