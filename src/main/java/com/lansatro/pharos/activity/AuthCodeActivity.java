/*
 * Screen for entering a six-digit code sent to a phone. onCreate reads the phone, code and type
 * extras and starts a 60-second resend countdown. After 500 ms it focuses the code view and raises
 * the keyboard, then hands input completion to an AuthCodeInputListener built on this activity.
 * submitCredentials writes the login fields into SpUtils, choosing the keys by type, and then
 * calls UserSession login. It finishes the screen only when the returned model is non-null.
 * resendTimer is shared by the countdown, the resend click and onDestroy.
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.utils.KeyboardUtils;
import com.lansatro.pharos.utils.SpUtils;
import com.lansatro.pharos.utils.UserSession;
import com.lansatro.pharos.view.verification_view.VerificationCodeView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 手机验证码页面
 */
public class AuthCodeActivity extends BaseActivity {

    @BindView(R.id.tv_desc) TextView tv_desc;
    @BindView(R.id.tv_resend) TextView tv_resend;
    @BindView(R.id.verification_code_view) VerificationCodeView verification_code_view;

    /**
     * source holds the "code" extra and is only saved for the mobile type.
     */
    String phone, source;
    int type;
    public static int TYPE_USERNAME = 1, TYPE_MOBILE = 2;
    Disposable resendTimer;

    public static Intent createIntent(Context context, String phone, String code, int type) {
        return new Intent(context, AuthCodeActivity.class)
                .putExtra("phone", phone)
                .putExtra("code", code)
                .putExtra("type", type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_code);

        phone = getIntent().getStringExtra("phone");
        source = getIntent().getStringExtra("code");
        // Without a type extra the screen behaves as the username type.
        type = getIntent().getIntExtra("type", TYPE_USERNAME);
        tv_desc.setText("6位数验证码已发送至" + phone);
        // 开始定时
        startCountdown();

        // 弹起输入键盘
        verification_code_view.postDelayed(() -> {
            // Focus is requested before the keyboard is shown so that the keyboard has a target
            // view.
            verification_code_view.requestFocus();
            KeyboardUtils.showKeyboard(currentActivity);
        }, 500);

        verification_code_view.setInputCompleteListener(new AuthCodeInputListener(this));
    }

    /**
     * 提交登录凭据
     */
    void submitCredentials(String code) {
        // All keys are written before login is called. The username type stores the phone as
        // "username", while the mobile type stores it as "mobile" together with source.
        if (type == TYPE_USERNAME) {
            SpUtils.put("username", phone);
            SpUtils.put("password", code);
            SpUtils.put("type", 1);
        } else {
            SpUtils.put("password", code);
            SpUtils.put("mobile", phone);
            SpUtils.put("source", source);
            SpUtils.put("type", 2);
        }
        UserSession.getInstance().login(model -> {
            // A null model keeps the screen open so that the code can be entered again.
            if (model != null) {
                finish();
            }
        });
    }

    private void sendAuthCode() {
        // The country value "86" and a type-dependent mode value are passed along with this
        // activity for the result callback.
        UserSession.getInstance().sendSmsCode(phone, "86", type == TYPE_USERNAME ? 0 : 3, new AuthCodeSuccessCallback(this));
    }

    /**
     * interval emits 0, 1, 2 and so on, one value per second. Ticks are produced on the io
     * scheduler and observed on the main thread, so the TextView updates on the UI thread.
     */
    final void startCountdown() {
        // 开始倒计时
        resendTimer = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // For example, the first tick (0) shows 60S and tick 59 shows 1S. From tick 60
                    // on, the text resets and becomes clickable, and ticking continues until the
                    // timer is disposed.
                    if (aLong < 60) {
                        tv_resend.setClickable(false);
                        tv_resend.setText("重新获取(" + (60 - aLong) + "S)");
                    } else {
                        tv_resend.setClickable(true);
                        tv_resend.setText("重新获取");
                    }
                });
    }

    @OnClick(R.id.tv_resend)
    public void onClick(View view) {
        // isFastClick comes from the base class and drops this click entirely.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_resend:
                // The countdown is stopped here and is not restarted by this method, so the resend
                // text keeps its last value.
                if (resendTimer != null && !resendTimer.isDisposed()) {
                    resendTimer.dispose();
                }
                sendAuthCode();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing on destroy stops ticks from touching views after the screen is gone.
        if (resendTimer != null && !resendTimer.isDisposed()) {
            resendTimer.dispose();
        }
    }
}
