/*
 * Moves the account to a new mobile number. The get-code button hides the keyboard, starts the
 * countdown on that button and asks UserSession to text a code to the entered number and area
 * code. The change button validates the number, code and password, then posts them through
 * updMobile, and ChangeMobileObserver handles the reply. The countdown is cancelled in onDestroy
 * before the base teardown.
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
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.RxLifecycle;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.KeyboardUtils;
import com.lansatro.pharos.utils.UserSession;
import com.lansatro.pharos.utils.VerifyCodeTimer;
import com.lansatro.pharos.view.MobileInputText;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ChangeMobileActivity extends BaseActivity {
    @BindView(R.id.mobile_input)
    MobileInputText mobile_input;

    @BindView(R.id.et_code)
    EditText et_code;

    @BindView(R.id.et_login_pass)
    EditText et_login_pass;

    @BindView(R.id.tv_getCode)
    TextView tv_getCode;

    VerifyCodeTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_mobile);
        setTitleText("修改手机号");
        // Built once with 60000, 1000 and the get-code button; it is reused for every code request
        // and cancelled in onDestroy.
        countDownTimer=new VerifyCodeTimer(60000,1000,tv_getCode);
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.tv_getCode, R.id.tv_change})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_getCode:
                KeyboardUtils.hideKeyboard(currentActivity);
                sendSmsCode();
                break;
            case R.id.tv_change:
                submitMobileChange();
                break;
        }
    }

    //发送短信
    private void sendSmsCode() {
        mobile_input.getInputText();
        if(TextUtils.isEmpty(mobile_input.getInputText())){
            ToastUtils.show("请输入正确的手机号");
            return;
        }

        // The countdown starts before the code is requested, whatever the request's outcome; only
        // an empty number stops it.
        countDownTimer.start();
        UserSession.getInstance().sendSmsCode(mobile_input.getInputText(), mobile_input.getAreaCode(),
                4, new ChangeMobileTimerCallback(this));
    }

    //提交修改
    private void submitMobileChange(){
        // The checks run in order and stop at the first failure with a toast: the number must be
        // non-empty, the code exactly six characters after trimming (so 5 or 7 fail), and the
        // password non-empty.
        if(TextUtils.isEmpty(mobile_input.getInputText())){
            ToastUtils.show("请输入正确的手机号");
            return;
        }
        if(et_code.getText().toString().trim().length()!=6){
            ToastUtils.show("请输入正确的验证码");
            return;
        }
        if(et_login_pass.getText().toString().trim().length()==0){
            ToastUtils.show("请输入登录密码");
            return;
        }

        //发起更换手机号请求
        ArrayMap<String, Object> params = new ArrayMap<>();
        // Only the number goes into the request, not the area code, together with the trimmed code
        // and password.
        params.put("newmobile", mobile_input.getInputText());
        params.put("smscode", et_code.getText().toString().trim());
        params.put("passworld", et_login_pass.getText().toString().trim());

        RetrofitManager.getInstance().getUserCenterService()
                .updMobile(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new ChangeMobileObserver(this));
    }

}
