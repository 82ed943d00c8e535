/*
 * Handles the order reply for PayLiveOrderActivity. For a live of type 1 that is not yet
 * appointed, it builds a WeChat PayReq from the returned recharge fields and sends it through a
 * WeChat API created with the app id. For any other type it posts TaggedValue(81) and closes the
 * activity, the same as a finished appointment.
 */
package com.lansatro.pharos.activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lansatro.pharos.model.RechargeModel;
import com.lansatro.pharos.net.Constant;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.utils.TaggedValue;

import org.greenrobot.eventbus.EventBus;

class RechargeObserver extends BaseObserver<GlobalBeanModel<RechargeModel>> {
    final PayLiveOrderActivity activity;

    RechargeObserver(PayLiveOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(GlobalBeanModel<RechargeModel> rechargeModel) {
        // A type 1 live that is already appointed does nothing here: no payment is started, no
        // event is posted and the activity stays open.
        if (activity.liveDetail.type == 1) {
            if (!activity.liveDetail.appointmentstatus) {
                // The API object is stored on the activity, so it stays reachable there after this
                // callback returns.
                activity.wxApi = WXAPIFactory.createWXAPI(activity.currentActivity, Constant.APPID);

                RechargeModel recharge = rechargeModel.data;
                PayReq req = new PayReq();
                req.appId = recharge.appid;
                req.partnerId = recharge.partnerid;
                req.prepayId = recharge.prepayid;
                req.nonceStr = recharge.noncestr;
                req.timeStamp = recharge.timestamp;
                req.sign = recharge.sign;
                req.packageValue = recharge.packagetype;
                activity.wxApi.sendReq(req);
            }
        } else {
            EventBus.getDefault().post(new TaggedValue(81));
            activity.finish();
        }
    }

    @Override
    public void error(NetException.ResponseException responseThrowable) { }
}
