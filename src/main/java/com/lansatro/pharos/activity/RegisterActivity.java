/*
 * Collects a phone number and agreement consent, then asks UserSession to send a registration SMS
 * code, with RegisterMobileCallback handling the reply. Two links open the user agreement and the
 * privacy policy in WebActivity, using URLs from Contens.getBaseInfo(). The screen listens on the
 * default EventBus from onCreate to onDestroy and closes itself when a TaggedValue with code 21
 * arrives.
 */
package com.lansatro.pharos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.net.Contens;
import com.lansatro.pharos.utils.TaggedValue;
import com.lansatro.pharos.utils.UserSession;
import com.lansatro.pharos.view.MobileInputText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Describe: 注册页面
 */
public class RegisterActivity extends BaseActivity {
    @BindView(R.id.mobile_input)
    MobileInputText mobile_input;
    @BindView(R.id.cb_agree_protocol)
    CheckBox cb_agree_protocol;

    @OnClick({R.id.tv_getCode, R.id.tv_xieYi, R.id.tv_private_protocol})
    public void onClick(View view) {
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_getCode:
                // Only emptiness is tested here: any non-empty text moves on to the consent check,
                // and that check must also pass before a code is requested.
                if (TextUtils.isEmpty(mobile_input.getInputText())) {
                    ToastUtils.show("请输入正确的手机号");
                } else if (!cb_agree_protocol.isChecked()) {
                    ToastUtils.show("请同意用户协议和隐私协议");
                } else {
                    requestSmsCode();
                }
                break;
            case R.id.tv_xieYi:
                startActivity(new Intent(currentActivity, WebActivity.class).putExtra("url", Contens.getBaseInfo().useragreement));
                break;
            case R.id.tv_private_protocol:
                startActivity(new Intent(currentActivity, WebActivity.class).putExtra("url", Contens.getBaseInfo().privacyagreement));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_acitivity);
        // Must stay paired with the unregister in onDestroy; otherwise the bus keeps delivering
        // events to a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(TaggedValue message) {
        if (message.code == 21) {
            finish();
        }
    }

    private void requestSmsCode() {
        // Sends the number together with the area code chosen in MobileInputText and the request
        // type 1.
        UserSession.getInstance().sendSmsCode(mobile_input.getInputText(), mobile_input.getAreaCode(), 1, new RegisterMobileCallback(this));
    }

}
