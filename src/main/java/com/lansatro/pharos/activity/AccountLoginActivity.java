/*
 * Account-and-password login screen. A tap on login hides the keyboard and checks that the account
 * field is not blank. It then stores the trimmed account, the password and a type value of 3
 * through SpUtils, and asks UserSession to log in with loginCallback. If that callback receives a
 * null model, the screen opens LoginBindMobileActivity. The screen closes itself when an EventBus
 * TaggedValue with code 21 arrives.
 */
package com.lansatro.pharos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.model.UserCenterModel;
import com.lansatro.pharos.utils.KeyboardUtils;
import com.lansatro.pharos.utils.LoadingUtils;
import com.lansatro.pharos.utils.SpUtils;
import com.lansatro.pharos.utils.TaggedValue;
import com.lansatro.pharos.utils.UserSession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 账号密码登录页面
 */

public class AccountLoginActivity extends BaseActivity {
    @BindView(R.id.et_login_phone)
    EditText et_login_phone;
    @BindView(R.id.et_login_pw)
    EditText et_login_pw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_login);
        // Registering here lets onEvent receive TaggedValue posts, and onDestroy unregisters, so
        // the bus stops holding and calling this activity once it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tv_login, R.id.tv_forget})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login: //登录
                KeyboardUtils.hideKeyboard(currentActivity);
                login();
                break;
            case R.id.tv_forget: //忘记密码
                navigateTo(currentActivity, ForgotPWActivity.class);
                break;
        }
    }

    @Subscribe
    public void onEvent(TaggedValue t) {
        // Any other code is ignored; code 21 dismisses the loading dialog and finishes this
        // screen.
        if (t.code == 21) { //登录绑定成功
            LoadingUtils.dismiss();
            finish();
        }
    }

    private void login() {
        // Only the account is checked here, so an empty password still goes through; trimming
        // first means an input of only spaces counts as empty.
        if (TextUtils.isEmpty(et_login_phone.getText().toString().trim())) {
            ToastUtils.show("请输入账号或手机号");
            return;
        }
        // These values are written before UserSession.login is called, and the password is trimmed
        // the same way as the account.
        SpUtils.put("username", et_login_phone.getText().toString().trim());
        SpUtils.put("password", et_login_pw.getText().toString().trim());
        SpUtils.put("type", 3);
        UserSession.getInstance().login(loginCallback);
    }

    UserSession.UserInfoCallback loginCallback = new UserSession.UserInfoCallback() {
        @Override
        public void onSuccess(UserCenterModel userCenterModel) {
            // Only a null model is handled: loading is dismissed and the mobile-binding screen
            // opens, while a non-null model does nothing in this callback.
            if (userCenterModel == null) { //未注册
                LoadingUtils.dismiss();
                startActivity(new Intent(currentActivity, LoginBindMobileActivity.class));
            }
        }
    };
}
