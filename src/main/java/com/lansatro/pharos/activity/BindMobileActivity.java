/*
 * Takes a phone number and an SMS code. For type 0 it binds the number through a direct request;
 * for type 1 it saves the number and code to preferences and starts a UserSession login. The code
 * button starts a countdown and asks UserSession to send the SMS, and the confirm button checks
 * the code length first. While the screen is alive it listens on EventBus and closes itself when
 * an event with code 21 arrives.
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
import com.lansatro.pharos.utils.SpUtils;
import com.lansatro.pharos.utils.TaggedValue;
import com.lansatro.pharos.utils.UserSession;
import com.lansatro.pharos.utils.VerifyCodeTimer;
import com.lansatro.pharos.view.MobileInputText;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//绑定手机号
public class BindMobileActivity extends BaseActivity {

    @BindView(R.id.tv_bind_title)
    TextView tv_bind_title;
    @BindView(R.id.mobile_input)
    MobileInputText mobile_input;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_getCode)
    TextView tv_getCode;

    //获取验证码定时器
    VerifyCodeTimer countDownTimer;
    //type 0表示换绑 1表示绑定
    int type;
    /**
     * Number taken from the input at the last code request.
     */
    String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_mobile);
        // This registration must be matched by the unregister in onDestroy, or the bus keeps a
        // reference to the finished activity.
        EventBus.getDefault().register(this);
        // Defaults to 0 when the extra is absent, which selects the direct binding request and the
        // change-number title.
        type = getIntent().getIntExtra("type", 0);
        // Built with a 60000 ms total, a 1000 ms step, and the code button it drives.
        countDownTimer = new VerifyCodeTimer(60 * 1000, 1000, tv_getCode);
        iv_left_icon.setOnClickListener(view -> onBackPressed());
        if (type == 1) {
            tv_bind_title.setText("绑定手机号");
        } else {
            tv_bind_title.setText("更换绑定手机号");
        }
    }

    @Override
    public void onDestroy() {
        // Cancelled before teardown so the countdown does not keep running after the screen
        // closes.
        countDownTimer.cancel();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(TaggedValue event) {
        // Events with any other code are ignored.
        if (event.code == 21) {
            //退出界面
            finish();
        }
    }

    @OnClick({R.id.tv_getCode, R.id.tv_change})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_getCode:
                //获取验证码
                sendVerifyCode();
                break;
            case R.id.tv_change:
                //更换手机号
                if (et_code.getText().length() != 6) {
                    ToastUtils.show("请输入正确的验证码");
                    return;
                }
                if (type == 0) {
                    //绑定
                    bindMobile();
                } else if (type == 1) {
                    // For type 1 no request is sent here. The number and the code (stored under
                    // "password") go into preferences, then UserSession's login starts with a null
                    // callback.
                    SpUtils.put("isNeedBindMobile", true);
                    SpUtils.put("mobile", mobile_input.getInputText());
                    SpUtils.put("password", et_code.getText().toString().trim());
                    UserSession.getInstance().login((UserSession.UserInfoCallback) null);
                }
                break;
        }
    }

    private void sendVerifyCode() {
        mobile = mobile_input.getInputText();
        // Only emptiness is checked, and the countdown starts before the SMS request is made.
        if (TextUtils.isEmpty(mobile_input.getInputText())) {
            ToastUtils.show("请输入正确的手机号");
        } else {
            countDownTimer.start();
            UserSession.getInstance().sendSmsCode(mobile_input.getInputText(), mobile_input.getAreaCode(), 3,
                    new BindMobileSmsCallback(this));
        }
    }


    //绑定手机号
    private void bindMobile() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("mobile", mobile_input.getInputText());
        params.put("smscode", et_code.getText().toString().trim());
        // The request runs on the IO scheduler, the result comes back on the main thread, and the
        // stream ends at DESTROY, so BindMobileObserver is not called after the screen is
        // destroyed.
        RetrofitManager.getInstance().getUserCenterService().bindingMobile(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new BindMobileObserver(this));
    }

}
