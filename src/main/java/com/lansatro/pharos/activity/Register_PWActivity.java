/*
 * Second registration step: shows where the SMS code went, runs a resend countdown, and on submit
 * checks the code and password before posting the registration to the user center service. mobile
 * and nationcode arrive as intent extras and are used both for resending codes and in the request
 * body. RegisterPasswordCallback handles resend replies and RegisterPasswordObserver handles the
 * registration reply. The request is bound to the activity lifecycle, so it stops at DESTROY. Like
 * the first step, this screen closes on a TaggedValue with code 21.
 */
package com.lansatro.pharos.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.TaggedValue;
import com.lansatro.pharos.utils.UserSession;
import com.lansatro.pharos.utils.VerifyCodeTimer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Describe: 输入验证码并设置密码完成注册
 */
public class Register_PWActivity extends BaseActivity {
    @BindView(R.id.tv_getCode)
    TextView tv_getCode;
    @BindView(R.id.et_invite_code)
    EditText et_invite_code;
    @BindView(R.id.tv_sendPhone)
    TextView tv_sendPhone;
    @BindView(R.id.et_code_setPW)
    EditText et_code_setPW;
    @BindView(R.id.et_pw)
    EditText et_pw;
    /**
     * Created and started in initData and cancelled in onDestroy, so no tick touches the button
     * after the screen is gone.
     */
    VerifyCodeTimer countDownTimer;
    String mobile;
    private String nationCode;

    @OnClick({R.id.tv_getCode, R.id.tv_nextStep})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_getCode:
                requestSmsCode();
                break;
            case R.id.tv_nextStep:
                submitRegistration();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register__pw);
        EventBus.getDefault().register(this);
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Subscribe
    public void onEvent(TaggedValue message) {
        if (message.code == 21) {
            finish();
        }
    }

    private void requestSmsCode() {
        UserSession.getInstance().sendSmsCode(mobile, nationCode, 1, new RegisterPasswordCallback(this));
    }

    private void initData() {
        mobile = getIntent().getStringExtra("mobile");
        nationCode = getIntent().getStringExtra("nationcode");
        tv_sendPhone.setText("验证码已发送至 " + mobile);
        // A 60,000 ms countdown ticking every 1,000 ms drives tv_getCode. It starts at once
        // because the screen text states that a code was already sent.
        countDownTimer = new VerifyCodeTimer(60 * 1000, 1000, tv_getCode);
        countDownTimer.start();
    }

    private void submitRegistration() {
        String code = et_code_setPW.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("请输入验证码");
            return;
        }
        // Length is checked on the untrimmed text, from 6 to 20 inclusive: "abc12" (5) is
        // rejected, while "abc123" (6) moves on to the space check.
        if (et_pw.getText().length() < 6 || et_pw.getText().length() > 20) {
            ToastUtils.show("请输入正确的密码");
        } else if (et_pw.getText().toString().contains(" ")) {
            ToastUtils.show("密码不得包含空格");
        } else {
            ArrayMap<String, Object> params = new ArrayMap<>();
            params.put("smscode", code);
            params.put("mobile", mobile);
            params.put("source", "YingYongBao");
            params.put("pwd", et_pw.getText().toString().trim());
            // An empty invite field is sent as an empty referrer string rather than left out.
            params.put("referrer", et_invite_code.getText().toString().trim());

            RetrofitManager.getInstance().getUserCenterService().userRegister(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                    .subscribe(new RegisterPasswordObserver(this));
        }
    }
}
