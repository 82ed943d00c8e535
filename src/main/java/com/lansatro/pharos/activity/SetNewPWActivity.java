/*
 * Resets a password with an SMS code. It reads the mobile number and nation code from the
 * launching intent, starts a 60-second resend countdown on the get-code button, and on confirm
 * validates the inputs. It then sends the code, the mobile number and the new password to the
 * user-center service. Resend requests go through UserSession with the value 2 and a countdown
 * callback. The update request ends at activity DESTROY, and the timer is cancelled in onDestroy.
 */
package com.lansatro.pharos.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.lansatro.pharos.utils.UserSession;
import com.lansatro.pharos.utils.VerifyCodeTimer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SetNewPWActivity extends BaseActivity {
    @BindView(R.id.tv_sendPhone)
    TextView tv_sendPhone;
    @BindView(R.id.tv_getCode)
    TextView tv_getCode;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.et_pwNew)
    EditText et_pwNew;
    @BindView(R.id.et_pwNew_again)
    EditText et_pwNew_again;

    /**
     * Both values come from intent extras and are null if the launcher did not supply them.
     */
    private String mobile;
    private String nationCode;
    VerifyCodeTimer countDownTimer;

    private void sendSmsCode() {
        UserSession.getInstance().sendSmsCode(mobile, nationCode, 2, new SetNewPWCountdownCallback(this));
    }

    private void initData() {
        Intent intent = getIntent();
        mobile = intent.getStringExtra("mobile");
        nationCode = intent.getStringExtra("nationcode");

        // The "sent to" label is set only when a mobile number arrived; otherwise it keeps its
        // layout text.
        if (mobile != null) tv_sendPhone.setText("验证码已发送至 " + mobile);

        // 60000 ms in 1000 ms steps gives 60 ticks shown on tv_getCode. The timer starts right
        // away, in line with the label saying a code was already sent.
        countDownTimer = new VerifyCodeTimer(60000L, 1000L, tv_getCode);
        countDownTimer.start();
    }

    private void submitNewPassword() {
        // The checks run in order and stop at the first failure. The code must be exactly 6
        // characters before trimming, so "12345" fails. The password must be 6 to 20 characters
        // inclusive, so 5 fails and 20 passes. Both password entries must match.
        if (et_code.getText().length() != 6) {
            ToastUtils.show("请输入正确的验证码");
            return;
        }
        if (et_pwNew.getText().length() < 6 || et_pwNew.getText().length() > 20) {
            ToastUtils.show("请输入" + "6-20位密码");
            return;
        }
        if (!et_pwNew.getText().toString().equals(et_pwNew_again.getText().toString())) {
            ToastUtils.show("两次密码输入不一致");
            return;
        }

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("smscode", et_code.getText().toString().trim());
        params.put("mobile", mobile);
        params.put("newpassworld", et_pwNew.getText().toString());
        RetrofitManager.getInstance().getUserCenterService().updPassBySmsCode(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY)).subscribe(new SetNewPwObserver(this));
    }

    @OnClick({R.id.tv_getCode, R.id.tv_sure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_getCode:
                sendSmsCode();
                break;
            case R.id.tv_sure:
                submitNewPassword();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_new_pw);

        initData();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops the ticks from updating tv_getCode after the activity is gone; the null
        // check covers a timer that was never created.
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }

}
