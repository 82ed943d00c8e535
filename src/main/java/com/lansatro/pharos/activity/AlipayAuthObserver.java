/*
 * Handles the server reply that carries an Alipay auth code for RedPacketActivity. It runs the
 * Alipay SDK authorization with that code and pulls the user_id out of the result string. It then
 * posts that id, with the session user's real name, to bindAlipay, and BindAlipayObserver receives
 * the reply. The activity is shared state: this observer uses its schedulers and lifecycle subject
 * and writes its resultText field, and BindAlipayObserver reaches the activity through this
 * observer.
 */
package com.lansatro.pharos.activity;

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

class AlipayAuthObserver extends BaseObserver<GlobalBeanModel<AlipaySingModel>> {
    /**
     * Package-visible so BindAlipayObserver can reach the activity through its parent reference.
     */
    final RedPacketActivity activity;

    AlipayAuthObserver(RedPacketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(GlobalBeanModel<AlipaySingModel> alipaySingModelGlobalBeanModel) {
        // TextUtils.isEmpty covers both null and empty, so a reply without a code skips the whole
        // flow: no authorization screen opens and no toast is shown.
        if (!TextUtils.isEmpty(alipaySingModelGlobalBeanModel.data.code)) {
            String authCode = alipaySingModelGlobalBeanModel.data.code;
            // authV2 blocks until authorization ends, so it runs inside an Observable whose
            // threads are set by applySchedulers. The final subscriber only shows a failure toast
            // on error, and all other handling happens in doOnNext.
            Observable.create((ObservableOnSubscribe<Object>) e -> {
                AuthTask authTask = new AuthTask(activity);
                Map<String, String> authResult = authTask.authV2(authCode, true);
                e.onNext(authResult);
                e.onComplete();
            }).compose(activity.applySchedulers())
                    .doOnNext((Consumer<Object>) o -> {
                        AuthResult authResult = new AuthResult((Map<String, String>) o, true);
                        String resultStatus = authResult.getResultStatus();

                        // Binding goes ahead only when the status is "9000" and the result code is
                        // "200". Any other pair shows the failure toast and sends no bind request.
                        if (TextUtils.equals(resultStatus, "9000")
                                && TextUtils.equals(authResult.getResultCode(), "200")) {
                            String result = authResult.getResult();
                            // The result is split on '&' into key=value parts. For a part such as
                            // user_id=2088, substring(8) drops the eight characters of "user_id="
                            // and keeps 2088. If several parts start with user_id, the last one
                            // wins.
                            String[] res = result.split("&");
                            for (String s : res) {
                                if (s.startsWith("user_id"))
                                    activity.resultText = s.substring(8);
                            }

                            // The extracted id kept in activity.resultText is sent as alipayid. If
                            // no user_id part is found, the previous value of resultText is sent.
                            ArrayMap<String, Object> data = new ArrayMap<>();
                            data.put("alipayid", activity.resultText);
                            data.put("name", UserSession.getInstance().getUserInfo().realname);
                            // The bind request replies on the main thread through applySchedulers
                            // and is tied to the activity's DESTROY event, so a reply that arrives
                            // after the activity is gone is dropped.
                            RetrofitManager.getInstance()
                                    .getApiRedEnvelopeService()
                                    .bindAlipay(data)
                                    .compose(activity.applySchedulers())
                                    .compose(RxLifecycle.bindUntilEvent(activity.getLifecycleSubject(), ActivityEvent.DESTROY))
                                    .subscribe(new BindAlipayObserver(AlipayAuthObserver.this));
                        } else
                            ToastUtils.show("授权失败");
                    }).subscribe(o -> {
            }, throwable -> ToastUtils.show("授权失败"));
        }
    }

    /**
     * A failed sign request leaves the screen unchanged; this override adds no handling of its
     * own.
     */
    @Override
    public void error(NetException.ResponseException responseThrowable) { }
}
