/*
 * A withdrawal screen. The user types an amount, or taps the balance line to fill in the whole
 * balance, then confirms in a dialog before the amount is sent to the withdraw service. The
 * activity is its own TextWatcher on the input. onTextChanged normalizes the text: at most two
 * decimals, a leading "0" before a lone dot, and no leading zero followed by another digit.
 * afterTextChanged enables the withdraw button only when trimmed text exists. The request runs on
 * the io scheduler, its reply is handled on the main thread by WithDrawalObserver, and it is
 * dropped when the activity is destroyed.
 */
package com.lansatro.pharos.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.net.retrofit.RetrofitManager;
import com.lansatro.pharos.utils.UserSession;
import com.lansatro.pharos.utils.DialogUtil;
import com.lansatro.pharos.view.SpanText;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class WithDrawalActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.tv_withdraw)
    TextView tv_withdraw;
    @BindView(R.id.tv_last_money)
    TextView tv_last_money;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.et_input)
    EditText et_input;

    @SuppressWarnings("all")
    @OnClick({R.id.tv_withdraw, R.id.tv_last_money})
    public void onClick(View v) {
        // Taps closer together than isFastClick allows are ignored for both buttons.
        if (isFastClick())
            return;
        switch (v.getId()) {

            case R.id.tv_last_money: {
                double money = UserSession.getInstance().getUserInfo().money;
                if (money > 0) {
                    // The balance is written as a double, so 12.5 becomes "12.5"; the text watcher
                    // then trims any digits past two decimals.
                    et_input.setText(money + "");
                } else {
                    ToastUtils.show("暂无可提现余额");
                }
                break;
            }

            case R.id.tv_withdraw:
                String money = et_input.getText().toString().trim();
                // Trimmed empty input stops here with a prompt. The amount itself is not
                // range-checked before the confirm dialog.
                if (money.length() == 0) {
                    ToastUtils.show("请输入提现金额");
                    return;
                }
                // Confirming is handled by WithDrawalClickListener, which is given this activity.
                DialogUtil.showCloseableDialog(currentActivity, "确定提现到支付宝？", "确定", new WithDrawalClickListener(this));
                break;

        }
    }

    @SuppressWarnings("all")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_with_drawal);
        setTitleText("提现到支付宝");
        // The button starts disabled and stays so until afterTextChanged sees trimmed text.
        tv_withdraw.setEnabled(false);
        requireLogin = true;

        // Builds one label from two spans: the balance in grey, then a " 全部提现" hint in app_design
        // color.
        SpanText.Builder builder = SpanText.create("");

        builder.append("零钱余额￥" + UserSession.getInstance().getMoney());
        builder.setForegroundColor(ContextCompat.getColor(currentActivity, R.color.grey_1));
        builder.append(" 全部提现");
        builder.setForegroundColor(ContextCompat.getColor(currentActivity, R.color.app_design));
        builder.into(tv_last_money);
        et_input.addTextChangedListener(this);
    }

    final void submitWithdraw() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The trimmed text is sent as typed, as a string, so the amount matches what the user saw
        // in the field.
        params.put("money", et_input.getText().toString().trim());
        params.put("type", 107);
        RetrofitManager.getInstance().getUserCenterService().withdraw(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new WithDrawalObserver(this));
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Whitespace-only input keeps the button disabled.
        tv_withdraw.setEnabled(s.toString().trim().length() > 0);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Cuts the text to two digits after the dot. For example, "12.345" has its dot at index 2,
        // and 6-1-2 = 3 > 2, so it becomes "12.34". setText calls this watcher again, and that
        // second pass finds nothing to change.
        if (s.toString().contains(".")) {
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                et_input.setText(s);
                et_input.setSelection(s.length());
            }
        }

        // A lone "." becomes "0.", with the cursor placed after the dot at index 2.
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            et_input.setText(s);
            et_input.setSelection(2);
        }

        // A leading zero followed by anything but a dot is cut back to "0". For example, "05"
        // becomes "0", while "0.5" is kept.
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                et_input.setText(s.subSequence(0, 1));
                et_input.setSelection(1);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
