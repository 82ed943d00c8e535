/*
 * Collects an application form of name, ID number, phone, SMS code and an optional invite code. It
 * validates the form before passing every value on to UploadIdentityInfoActivity. The phone number
 * and its area code come from a MobileInputText. EventBus stays registered for the activity's
 * lifetime so that an event with code 37 can close it. onDestroy also disposes any pending
 * disposable.
 */
package com.lansatro.pharos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.net.Contens;
import com.lansatro.pharos.utils.TaggedValue;
import com.lansatro.pharos.utils.UserSession;
import com.lansatro.pharos.view.MobileInputText;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProxyApplyActivity extends BaseActivity {

    @BindView(R.id.bt_verification_code)
    Button bt_verification_code;
    @BindView(R.id.bt_next)
    Button bt_next;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_id_code)
    EditText et_id_code;
    @BindView(R.id.mobile_input)
    MobileInputText mobile_input;
    @BindView(R.id.et_auth_code)
    EditText et_auth_code;
    @BindView(R.id.et_invite_code)
    EditText et_invite_code;


    /**
     * Compared with the typed code when Next is pressed; while it is null, no non-empty entry
     * matches, so Next stops with an error toast.
     */
    String smsCode;
    boolean nameFilled;
    boolean idCodeFilled;
    boolean phoneFilled;
    boolean authCodeFilled;
    Disposable disposable;

    /**
     * Each watched field gets its own ProxyApplyTextWatcher, which is given the activity and that
     * field.
     */
    private TextWatcher createTextWatcher(EditText editText) {
        return new ProxyApplyTextWatcher(this, editText);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proxy_apply);
        setTitleText("代理申请");

        EventBus.getDefault().register(this);

        // The phone field is the EditText inside MobileInputText, so it is watched through
        // getEditText rather than as a bound view.
        EditText mobileEditText = mobile_input.getEditText();
        et_name.addTextChangedListener(createTextWatcher(et_name));
        et_id_code.addTextChangedListener(createTextWatcher(et_id_code));
        mobileEditText.addTextChangedListener(createTextWatcher(mobileEditText));
        et_auth_code.addTextChangedListener(createTextWatcher(et_auth_code));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any still-active disposable so that it does not outlive the activity.
        if(disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(TaggedValue event) {
        switch (event.code) {
            case 37: {
                finish();
                break;
            }
        }
    }

    @OnClick({R.id.bt_verification_code, R.id.bt_next,R.id.tv_protocol})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_verification_code:
                if (TextUtils.isEmpty(mobile_input.getInputText())) {
                    ToastUtils.show("请输入手机号");
                    return;
                }

                requestSmsCode();
                break;
            case R.id.bt_next:
                // The checks run in a fixed order and stop at the first failure with a toast:
                // name, ID number, phone, code, then code match. The invite code is never
                // required.
                if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
                    ToastUtils.show("请输入真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(et_id_code.getText().toString().trim())) {
                    ToastUtils.show("请输入身份证号");
                    return;
                }
                if (TextUtils.isEmpty(mobile_input.getInputText())) {
                    ToastUtils.show("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(et_auth_code.getText().toString().trim())) {
                    ToastUtils.show("请输入验证码");
                    return;
                }
                // TextUtils.equals treats null and text as different. For example, smsCode "1234"
                // with the input " 1234 " passes, because the input is trimmed first.
                if (!TextUtils.equals(smsCode,et_auth_code.getText().toString().trim())) {
                    ToastUtils.show("验证码错误");
                    return;
                }
                String name = et_name.getText().toString().trim();
                String id_code = et_id_code.getText().toString().trim();
                String mobile = mobile_input.getInputText();
                String auth_code = et_auth_code.getText().toString().trim();
                String invite_code = et_invite_code.getText().toString().trim();
                // Both smsCode and the typed code are forwarded along with the trimmed fields; an
                // empty invite code is sent as an empty string.
                startActivity(new Intent(currentActivity, UploadIdentityInfoActivity.class)
                        .putExtra("username",name)
                        .putExtra("id_code",id_code)
                        .putExtra("mobile",mobile)
                        .putExtra("smscode",smsCode)
                        .putExtra("auth_code",auth_code)
                        .putExtra("invite_code",invite_code));
                break;
            case R.id.tv_protocol:
                // The agreement URL is read from Contens' shared base info at the moment of the
                // click.
                startActivity(new Intent(currentActivity, WebActivity.class)
                        .putExtra("url", Contens.getBaseInfo().useragreement));
                break;
        }
    }

    private void requestSmsCode() {
        // Passes the typed number, its area code and the fixed value 4 to sendSmsCode; the reply
        // goes to ProxyApplyCountdownCallback.
        UserSession.getInstance().sendSmsCode(mobile_input.getInputText(),mobile_input.getAreaCode(),4, new ProxyApplyCountdownCallback(this));
    }
}
