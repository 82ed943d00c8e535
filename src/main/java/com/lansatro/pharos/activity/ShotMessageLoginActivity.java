/*
 * Runs the first step of SMS login. The user enters a phone number with an area code, and tapping
 * login asks UserSession for a login code. The canLogin flag blocks further taps once a request
 * starts, and this class never sets it back. The forget link simply closes the screen. The
 * activity stays registered on EventBus while alive, closes on an event with code 21, and its 注册
 * action opens registration and closes this screen.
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
import com.lansatro.pharos.utils.TaggedValue;
import com.lansatro.pharos.utils.UserSession;
import com.lansatro.pharos.view.MobileInputText;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

public class ShotMessageLoginActivity extends BaseActivity {

    @BindView(R.id.mobile_input)
    MobileInputText mobile_input;

    /**
     * Set to false before sending, and nothing in this class sets it true again.
     */
    boolean canLogin = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shot_message_login);

        setRightText("注册", (v) -> {
            navigateTo(ShotMessageLoginActivity.this, RegisterActivity.class);
            finish();
        });

        // Paired with unregister in onDestroy. onEvent receives events only while this
        // registration lasts.
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.tv_login, R.id.tv_forget})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login:

                // Only emptiness is checked here. The number's format is not validated before
                // sending.
                if (TextUtils.isEmpty(mobile_input.getInputText())) {
                    ToastUtils.show("请输入手机号");
                } else {
                    if (canLogin) {
                        canLogin = false;

                        sendLoginCode();
                    }
                }
                break;

            case R.id.tv_forget:
                finish();
                break;
        }
    }

    /**
     * 收到 code 为 21 的事件时关闭页面
     */
    @Subscribe
    public void onEvent(TaggedValue t) {
        // Events with any other code are ignored.
        if (t.code == 21) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 发送登录验证码
     */
    private void sendLoginCode() {
        // The number and area code are read when the request is sent, so edits made after the tap
        // don't change this request.
        UserSession.getInstance().sendSmsCode(mobile_input.getInputText(),
                mobile_input.getAreaCode(), 0, new ShotMessageLoginSmsCallback(ShotMessageLoginActivity.this));
    }



}
