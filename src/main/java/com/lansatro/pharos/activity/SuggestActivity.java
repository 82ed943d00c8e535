/*
 * A feedback form with a text field and a commit button. After every edit, a tip shows how many
 * characters remain. The commit button sends the trimmed text as content through addFeedback.
 * Blank input is refused with a toast. SuggestSubmitObserver receives the result of a send, and
 * the send is disposed if the activity is destroyed first.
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

import com.hjq.toast.ToastUtils;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity;
import com.lansatro.pharos.net.retrofit.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 建议反馈
 */
public class SuggestActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.et_sugesstion)
    EditText et_sugesstion;
    @BindView(R.id.tv_input_tip)
    TextView tv_input_tip;

    @OnClick({R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                submitFeedback();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sugesstion);
        setTitleText("建议反馈");

        et_sugesstion.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


    }

    @Override
    public void afterTextChanged(Editable s) {
        // The remaining count is 300 minus the current length; for example, 120 characters show
        // 180.
        tv_input_tip.setText("剩余" + (300 - s.length()) + "字");
    }

    private void submitFeedback() {
        // Whitespace-only input counts as empty because the text is trimmed before the length
        // check, and the same trimmed text is what gets sent.
        if (et_sugesstion.getText().toString().trim().length() == 0) {
            ToastUtils.show("建议不能为空");
        } else {
            ArrayMap<String, Object> map = new ArrayMap<>();
            map.put("content", et_sugesstion.getText().toString().trim());
            RetrofitManager.getInstance().getUserCenterService().addFeedback(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                    .subscribe(new SuggestSubmitObserver(this));
        }
    }

}
