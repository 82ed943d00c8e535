/*
 * Runs Alipay authorization after the server returns an auth code. If the code is non-empty, it
 * calls the Alipay SDK's authV2 inside an Observable. On success it takes the user_id from the
 * result string and sends it, with the signed-in user's real name, to bindAlipay, whose response
 * goes to BindAlipaySuccessObserver. A failed authorization shows a toast, and server errors are
 * ignored.
 */
package com.lansatro.pharos.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.alipay.sdk.app.AuthTask;
import com.hjq.toast.ToastUtils;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.model.AlipaySingModel;
import com.lansatro.pharos.model.AuthResult;
import com.lansatro.pharos.net.GlobalBeanModel;
import com.lansatro.pharos.net.retrofit.BaseObserver;
import com.lansatro.pharos.net.retrofit.NetException;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.UserSession;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.Map;

class MyAccountAlipayAuthObserver extends BaseObserver<GlobalBeanModel<AlipaySingModel>> {
    final MyAccountActivity activity;

    MyAccountAlipayAuthObserver(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("CheckResult")
    public void success(GlobalBeanModel<AlipaySingModel> result) {
        // A null or empty code stops here and the user sees no message.
        if (TextUtils.isEmpty(result.data.code)) {
            return;
        }
        String code = result.data.code;
        // authV2 is a synchronous SDK call, so it is wrapped in an Observable whose threads are
        // set by applySchedulers.
        Observable.create((ObservableOnSubscribe<Map<String, String>>) e -> {
            Map<String, String> authResult = new AuthTask(activity).authV2(code, true);
            e.onNext(authResult);
            e.onComplete();
        })
                .compose(activity.applySchedulers())
                .doOnNext((Consumer<Map<String, String>>) stringStringMap -> {
                    AuthResult authResult = new AuthResult(stringStringMap, true);
                    // resultStatus 为"9000"且 resultCode 为"200"时授权成功
                    if (TextUtils.equals(authResult.getResultStatus(), "9000")
                            && TextUtils.equals(authResult.getResultCode(), "200")) {
                        String result1 = authResult.getResult();
                        // The result is a list of key=value pairs separated by "&". substring(8)
                        // drops the 8-character "user_id=" prefix, so "user_id=2088" gives "2088".
                        // If several parts match, the last one wins. If none match, authToken
                        // keeps its earlier value.
                        String[] str = result1.split("&");
                        for (String aFStr : str) {
                            if (aFStr.startsWith("user_id")) {
                                activity.authToken = aFStr.substring(8);
                            }
                        }
                        // 绑定支付宝
                        ArrayMap arrayMap = new ArrayMap();
                        arrayMap.put("alipayid", activity.authToken);
                        arrayMap.put("name", UserSession.getInstance().getUserInfo().realname);
                        // The bind request uses the same schedulers and stops when the activity is
                        // destroyed.
                        RetrofitManager.getInstance().getApiRedEnvelopeService().bindAlipay(arrayMap)
                                .compose(activity.applySchedulers())
                                .compose(RxLifecycle.bindUntilEvent(activity.getLifecycleSubject(), ActivityEvent.DESTROY))
                                .subscribe(new BindAlipaySuccessObserver(this));
                    } else {
                        ToastUtils.show("授权失败");
                    }
                })
                .subscribe(stringStringMap -> {
                }, throwable -> {

                });
    }

    @Override
    public void error(NetException.ResponseException e) {

    }
}
