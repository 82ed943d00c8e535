/*
 * Handles the order response in PayOrderActivity and picks the payment path from the checked box.
 * Balance payment finishes at once through handlePaySuccess. WeChat builds a PayReq from
 * rechargeresult and sends it through the WeChat SDK. Any other choice runs Alipay payV2 with
 * paystr on a new thread. The loading dialog is dismissed on every outcome.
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

class PayObserver extends BaseObserver<GlobalBeanModel<WechatPayModel>> {
    final PayOrderActivity activity;

    PayObserver(PayOrderActivity payOrderActivity) {
        this.activity = payOrderActivity;
    }

    @Override
    public void onServerError(GlobalBeanModel<WechatPayModel> globalBeanModel) {
        // The base handling runs first, then the dialog is dismissed.
        super.onServerError(globalBeanModel);
        this.activity.loadingDialog.dismiss();
    }

    @Override
    public void error(NetException.ResponseException responseException) {
        this.activity.loadingDialog.dismiss();
    }

    @Override
    public void success(GlobalBeanModel<WechatPayModel> baseResponse) {
        this.activity.loadingDialog.dismiss();
        // Boxes are checked in order: balance, then WeChat, then Alipay as the fallback, so
        // balance wins if more than one is checked.
        if (this.activity.cb_balance.isChecked()) {
            this.activity.handlePaySuccess();
        } else if (this.activity.cb_wechat.isChecked()) {
            IWXAPI api = WXAPIFactory.createWXAPI(this.activity.currentActivity, null);
            // The app is registered with the server-provided appid before sendReq.
            api.registerApp(baseResponse.data.rechargeresult.appid);
            PayReq payReq = new PayReq();
            payReq.appId = baseResponse.data.rechargeresult.appid;
            payReq.partnerId = baseResponse.data.rechargeresult.partnerid;
            payReq.prepayId = baseResponse.data.rechargeresult.prepayid;
            payReq.nonceStr = baseResponse.data.rechargeresult.noncestr;
            payReq.timeStamp = baseResponse.data.rechargeresult.timestamp;
            payReq.sign = baseResponse.data.rechargeresult.sign;
            // The server's packagetype field fills PayReq.packageValue.
            payReq.packageValue = baseResponse.data.rechargeresult.packagetype;
            // After sendReq this observer does no further work on the WeChat path.
            api.sendReq(payReq);
        } else {
            // Alipay blocks, so it runs off the main thread
            new Thread(() -> {
                // The second argument to payV2 asks the SDK to show its own loading UI.
                Map<String, String> result = new PayTask(activity.currentActivity).payV2(baseResponse.data.rechargeresult.paystr, true);
                PayResult payResult = new PayResult(result);
                // Only a result status of "9000" calls handlePaySuccess; any other status shows
                // 支付失败.
                if (TextUtils.equals("9000", payResult.getResultStatus())) {
                    PayObserver.this.activity.handlePaySuccess();
                } else {
                    ToastUtils.show("支付失败");
                }
            }).start();
        }
    }
}
