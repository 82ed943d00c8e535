/*
 * 绑定手机号页面: the user enters a phone number and taps tv_get_code. A non-blank number triggers an SMS
 * code request through UserSession, and BindMobileSuccessCallback handles the reply. The screen
 * listens on the default EventBus from onCreate to onDestroy and closes when a TaggedValue with
 * code 21 arrives.
 */
package com.lansatro.pharos.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.utils.TaggedValue;
import com.lansatro.pharos.utils.UserSession;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 绑定手机号页面
 */
public class LoginBindMobileActivity extends BaseActivity {

    @BindView(R.id.et_bind_phone)
    EditText et_bind_phone;
    @BindView(R.id.et_invite_code)
    EditText et_invite_code;

    /**
     * Disposed in onDestroy when it is set and not yet disposed.
     */
    Disposable disposable;

    /**
     * 获取验证码
     */
    private void requestSmsCode() {
        // The trimmed phone number is sent with the fixed arguments "86" and 3.
        // BindMobileSuccessCallback handles the reply.
        UserSession.getInstance().sendSmsCode(et_bind_phone.getText().toString().trim(), "86", 3,
                new BindMobileSuccessCallback(this));
    }

    @OnClick({R.id.tv_get_code})
    public void onClick(View view) {
        if (isFastClick()) return;
        if (view.getId() == R.id.tv_get_code) {
            // Input that is empty or only whitespace after trim shows a toast and sends no
            // request.
            if (TextUtils.isEmpty(et_bind_phone.getText().toString().trim())) {
                ToastUtils.show("请输入手机号");
            } else {
                requestSmsCode();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_bind_mobile);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        // Unregistering here matches the register in onCreate, so no event reaches a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(TaggedValue taggedValue) {
        switch (taggedValue.code) {
            // Code 21 closes this screen; other codes are ignored.
            case 21:
                finish();
                break;
        }
    }
}
