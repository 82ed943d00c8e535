/*
 * Acts on the success of the pay activity's order request, using the activity's payType to choose
 * a path. One path opens the purchase success screen. The other builds a WeChat PayReq from
 * rechargeresult and passes it to the WeChat SDK. Errors are ignored.
 */
package com.lansatro.pharos.activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lansatro.pharos.model.WechatPayModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

/**
 * Handles the order response. Balance pay (payType "24") finishes straight away; any other type
 * starts WeChat payment with the returned parameters.
 */
class WechatPayObserver extends BaseObserver<GlobalBeanModel<WechatPayModel>> {

    final PayActivitiesActivity activity;

    WechatPayObserver(PayActivitiesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(GlobalBeanModel<WechatPayModel> result) {
        if (activity.payType.equals("24")) {
            // The success screen is opened before this activity finishes, so the user moves
            // straight from one to the other.
            activity.navigateTo(activity.currentActivity, BuySuccessActivity.class);
            activity.finish();
        } else {
            IWXAPI msgApi = WXAPIFactory.createWXAPI(activity.currentActivity, null);
            // createWXAPI gets a null app id, so the appid from the response is registered here
            // before any request is sent.
            msgApi.registerApp(result.data.rechargeresult.appid);
            PayReq request = new PayReq();
            request.appId = result.data.rechargeresult.appid;
            request.partnerId = result.data.rechargeresult.partnerid;
            request.prepayId = result.data.rechargeresult.prepayid;
            request.nonceStr = result.data.rechargeresult.noncestr;
            request.timeStamp = result.data.rechargeresult.timestamp;
            request.sign = result.data.rechargeresult.sign;
            // Each PayReq field is copied unchanged from the server, so the server's sign has to
            // match these exact values.
            request.packageValue = result.data.rechargeresult.packagetype;
            msgApi.sendReq(request);
        }
    }

    @Override
    public void error(NetException.ResponseException e) {

    }
}
