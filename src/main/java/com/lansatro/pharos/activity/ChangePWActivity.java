/*
 * Resets the login password with an SMS code sent to the account's own number. One watcher covers
 * all four inputs and enables the confirm button only when none is blank. The get-code button
 * starts the countdown and requests a code through UserSession. Confirm validates the inputs
 * before sending them to updPassBySmsCode, whose reply ChangePasswordObserver handles. The
 * countdown is cancelled in onDestroy.
 */
package com.lansatro.pharos.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.RxLifecycle;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.UserSession;
import com.lansatro.pharos.utils.VerifyCodeTimer;
import com.lansatro.pharos.view.MobileInputText;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ChangePWActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.et_pw_newAgain)
    EditText et_pw_newAgain;

    @BindView(R.id.et_pw_new)
    EditText et_pw_new;

    @BindView(R.id.mobile_input)
    MobileInputText mobile_input;

    @BindView(R.id.et_code)
    EditText et_code;

    @BindView(R.id.tv_getCode)
    TextView tv_getCode;

    @BindView(R.id.tv_sureChange)
    TextView tv_sureChange;

    VerifyCodeTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pw);
        setTitleText("修改登录密码");
        countDownTimer=new VerifyCodeTimer(60000,1000,tv_getCode);

        // One watcher serves all four fields, so an edit in any of them re-evaluates the confirm
        // button.
        et_pw_newAgain.addTextChangedListener(this);
        et_code.addTextChangedListener(this);
        et_pw_new.addTextChangedListener(this);
        mobile_input.getEditText().addTextChangedListener(this);
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    /**
     * Confirm is enabled only if the mobile, code, new password and repeated password are all
     * non-blank after trimming; a code of spaces alone keeps it disabled.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if(TextUtils.isEmpty(mobile_input.getInputText())||et_code.getText().toString().trim().length()<=0
                ||et_pw_new.getText().toString().trim().length()<=0||et_pw_newAgain.getText().toString().trim().length()<=0){
            tv_sureChange.setEnabled(false);
        }else{
            tv_sureChange.setEnabled(true);
        }
    }

    @OnClick({R.id.tv_getCode, R.id.tv_sureChange})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_getCode:
                sendSmsCode();
                break;
            case R.id.tv_sureChange:
                submitPasswordChange();
                break;
        }
    }

    //发送短信
    private void sendSmsCode() {
        if(TextUtils.isEmpty(mobile_input.getInputText())){
            ToastUtils.show("请输入正确的手机号");
            return;
        }

        // The countdown starts before the code request, for any non-empty number.
        countDownTimer.start();
        UserSession.getInstance().sendSmsCode(mobile_input.getInputText(), mobile_input.getAreaCode(),
                2, new ChangePwCallback(this));
    }

    //提交修改
    private void submitPasswordChange(){
        String phone = mobile_input.getInputText();
        //验证手机号
        if (TextUtils.isEmpty(mobile_input.getInputText())) {
            ToastUtils.show("请输入正确的手机号");
            return;
        }
        // The entered number must exactly equal the mobile stored in UserSession, so any other
        // number is refused before a request is made.
        if (!TextUtils.equals(phone, UserSession.getInstance().getMobile())) {
            ToastUtils.show("请填写本账号已绑定的手机号码");
            return;
        }
        //验证密码
        if (et_pw_new.getText().length() < 6) {
            ToastUtils.show("密码最小长度为6位");
            return;
        }
        //输入两次密码一致性
        if (!TextUtils.equals(et_pw_new.getText().toString().trim(),et_pw_newAgain.getText().toString().trim())) {
            ToastUtils.show("两次输入不一致");
            return;
        }
        //新密码是否输入空格
        if (et_pw_new.getText().toString().contains(" ")) {
            ToastUtils.show("密码不得输入空格");
            return;
        }

        //数据都正确，发起请求修改
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("smscode", et_code.getText().toString().trim());
        params.put("mobile", mobile_input.getInputText());
        // The new password is sent untrimmed, unlike the code, which is trimmed.
        params.put("newpassworld", et_pw_new.getText().toString());

        RetrofitManager.getInstance().getUserCenterService()
                .updPassBySmsCode(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new ChangePasswordObserver(this));
    }
}
