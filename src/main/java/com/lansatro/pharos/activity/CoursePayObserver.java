/*
 * Completes a course order once the server returns payment data, choosing the route from the
 * checkboxes on PayOrderActivity. Balance payment finishes at once. WeChat builds a PayReq from
 * the returned fields and sends it through the WeChat SDK. Otherwise the Alipay order string is
 * paid on a new thread. The server-error, error and success callbacks each dismiss the loading
 * dialog first.
 */
package com.lansatro.pharos.activity;

import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lansatro.pharos.model.PayResult;
import com.lansatro.pharos.model.WechatPayModel;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;

import java.util.Map;

class CoursePayObserver extends BaseObserver<GlobalBeanModel<WechatPayModel>> {

    final PayOrderActivity activity;

    CoursePayObserver(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServerError(GlobalBeanModel<WechatPayModel> model) {
        super.onServerError(model);
        activity.loadingDialog.dismiss();
    }

    @Override
    public void error(NetException.ResponseException error) {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void success(GlobalBeanModel<WechatPayModel> model) {
        activity.loadingDialog.dismiss();

        // The checks run in order, so balance wins if both boxes are ticked, and Alipay is used
        // when neither is.
        if (activity.cb_balance.isChecked()) {
            //余额支付
            activity.handlePaySuccess();
        } else if (activity.cb_wechat.isChecked()) {
            //微信支付
            IWXAPI api = WXAPIFactory.createWXAPI(activity.currentActivity, null);
            // The app id from the response is registered before sendReq, and the same id goes into
            // the request.
            api.registerApp(model.data.rechargeresult.appid);
            PayReq request = new PayReq();
            request.appId = model.data.rechargeresult.appid;
            request.partnerId = model.data.rechargeresult.partnerid;
            request.prepayId = model.data.rechargeresult.prepayid;
            request.nonceStr = model.data.rechargeresult.noncestr;
            request.timeStamp = model.data.rechargeresult.timestamp;
            request.sign = model.data.rechargeresult.sign;
            request.packageValue = model.data.rechargeresult.packagetype;
            api.sendReq(request);
        } else {
            // payV2 blocks until the payment ends, so it runs off the main thread.
            // handlePaySuccess and the failure toast then run on that thread too.
            new Thread(() -> {
                PayTask alipay = new PayTask(activity.currentActivity);
                Map<String, String> result = alipay.payV2(model.data.rechargeresult.paystr, true);
                PayResult payResult = new PayResult(result);
                // Only result status "9000" counts as paid; any other status shows the failure
                // toast.
                if (TextUtils.equals("9000", payResult.getResultStatus())) {
                    activity.handlePaySuccess();
                } else {
                    //支付失败
                    ToastUtils.show("支付失败");
                }
            }).start();
        }
    }
}
