/*
 * Screen for gifting VIP membership by mobile number. Once et_input holds 11 or more characters,
 * it enables tv_send and asks the server for the user name behind that number, with
 * GivenVipRequestObserver handling the reply. Shorter text hides the tip and disables sending.
 * Pressing tv_send posts the trimmed number with type 0 to donationMemTime, with
 * GivenVipSuccessObserver handling the reply. Both requests end when the activity is destroyed.
 */
package com.lansatro.pharos.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.net.retrofit.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Desc: 赠送好友VIP
 */
public class GivenVipActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.tv_tip_info)
    TextView tv_tip_info;
    @BindView(R.id.tv_send)
    TextView tv_send;

    String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_given_vip);

        setTitleText("赠送好友VIP");

        // The activity is its own watcher, and only afterTextChanged does any work.
        et_input.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The length check uses the untrimmed text, while the number sent is trimmed. Every edit
        // that leaves 11 or more characters starts another lookup.
        if (s.length() >= 11) {
            ArrayMap<String, Object> map = new ArrayMap<>();
            String mobile = et_input.getText().toString().trim();
            map.put("mobile", mobile);
            // Sending is enabled right away, before the lookup answers.
            tv_send.setEnabled(true);

            RetrofitManager
                    .getInstance()
                    .getUserCenterService()
                    .getUserNameByMobile(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                    .subscribe(new GivenVipRequestObserver(this));

        } else {
            // Below 11 characters the tip is hidden and emptied, and sending is turned off.
            tv_tip_info.setVisibility(View.INVISIBLE);
            tv_tip_info.setText("");
            tv_send.setEnabled(false);
        }
    }


    @OnClick({R.id.tv_send})
    public void onClick(View view) {
        // Returns early when isFastClick reports a repeat tap, so a quick double tap does not post
        // twice.
        if (isFastClick()) return;

        switch (view.getId()) {
            case R.id.tv_send:
                ArrayMap<String, Object> params = new ArrayMap<>();
                params.put("mobile", et_input.getText().toString().trim());
                params.put("type", 0);
                RetrofitManager
                        .getInstance()
                        .getUserCenterService()
                        .donationMemTime(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                        .subscribe(new GivenVipSuccessObserver(this));
                break;
            default:
                break;
        }
    }
}
