/*
 * Screen that requests an SMS verification code. Tapping tv_getCode runs requestVerifyCode, which
 * rejects an empty mobile input with a toast. Otherwise it passes the number, the area code and
 * the value 2 to UserSession.sendSmsCode, with a ForgotPWSuccessCallback for the reply.
 */
package com.lansatro.pharos.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.utils.UserSession;
import com.lansatro.pharos.view.MobileInputText;

/**
 * 忘记密码界面
 */
public class ForgotPWActivity extends BaseActivity {

    @BindView(R.id.mobile_input)
    MobileInputText mobile_input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_pw);
    }

    private void requestVerifyCode() {
        // Only an empty number is rejected here, so any non-empty text is sent on.
        if (TextUtils.isEmpty(mobile_input.getInputText())) {
            ToastUtils.show("请输入正确的手机号");
            return;
        }

        UserSession
                .getInstance()
                .sendSmsCode(mobile_input.getInputText(), mobile_input.getAreaCode(), 2, new ForgotPWSuccessCallback(this));
    }

    @OnClick({ R.id.tv_getCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_getCode:
                requestVerifyCode();
                break;
            default:
                break;
        }
    }
}
