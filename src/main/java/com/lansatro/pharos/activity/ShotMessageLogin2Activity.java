/*
 * Runs the second step of an SMS-code login. It shows which number the code went to, focuses the
 * code entry and starts a 60-second resend countdown. When entry completes, the mobile is stored
 * in SpUtils as username and the code as password with type 1, and then UserSession.login runs. A
 * non-null result closes the screen. The mobile and nation code come from the launching intent and
 * are reused for every resend.
 */
package com.lansatro.pharos.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.utils.VerifyCodeTimer;
import com.lansatro.pharos.utils.UserSession;
import com.lansatro.pharos.utils.KeyboardUtils;
import com.lansatro.pharos.utils.SpUtils;
import com.lansatro.pharos.view.verification_view.VerificationCodeView;

public class ShotMessageLogin2Activity extends BaseActivity {

    @BindView(R.id.tv_getCode)
    TextView tv_getCode;

    @BindView(R.id.verification_code_view)
    VerificationCodeView verification_code_view;

    @BindView(R.id.tv_input_desc)
    TextView tv_input_desc;

    /**
     * Created in initViews and cancelled in onDestroy, so the timer that was given tv_getCode
     * stops ticking once the screen is destroyed.
     */
    VerifyCodeTimer countDownTimer;

    private String mobile, nationCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shot_message_login2);

        initViews();
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.tv_getCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_getCode:
                sendVerifyCode();
                break;
        }
    }

    private void initViews() {
        mobile = getIntent().getStringExtra("mobile_input");
        nationCode = getIntent().getStringExtra("nationcode");

        // If the mobile extra is absent, Java string concatenation shows the text "null" here.
        String viewText = "6位数验证码已发送至 " + mobile;
        tv_input_desc.setText(viewText);

        verification_code_view.postDelayed(() -> {
            verification_code_view.requestFocus();
            KeyboardUtils.showKeyboard(currentActivity);
        }, 500);

        verification_code_view.setInputCompleteListener(new VerificationCompleteListener(this));

        //开始倒计时
        countDownTimer = new VerifyCodeTimer(60000, 1000, tv_getCode);
        // 60000 ms in 1000 ms steps gives one tick per second for 60 seconds. It starts as soon as
        // the screen opens, before any tap on tv_getCode.
        countDownTimer.start();
    }

    /**
     * 供输入完成监听调用的验证码登录入口
     */
    static void callLoginWithCode(ShotMessageLogin2Activity activity, String smsCode) {
        // Static and package-visible so a separate top-level listener class can reach
        // loginWithCode, which is private.
        activity.loginWithCode(smsCode);
    }

    /**
     * 验证码登录
     */
    private void loginWithCode(String smsCode) {
        // All three preferences are written before login is called, and they stay in place even
        // when login yields null.
        SpUtils.put("username", mobile);
        SpUtils.put("password", smsCode);
        SpUtils.put("type", 1);

        UserSession.getInstance().login(model -> {
            // A null model keeps this screen open.
            if (model != null) {
                finish();
            }
        });
    }

    /**
     * 发送短信验证码
     */
    private void sendVerifyCode() {
        // Passes the same type argument 0 that the first login screen uses when it sends its code.
        UserSession.getInstance().sendSmsCode(mobile, nationCode, 0, new SmsCodeCallback(ShotMessageLogin2Activity.this));
    }

}
