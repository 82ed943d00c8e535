/*
 * Screen for editing the live synopsis. It opens with the text from the intent, the cursor at the
 * end and a length counter out of 20. The save button posts the trimmed text to setSynopsis, and
 * EditTextSaveObserver receives the reply together with the saved content. A blank entry shows a
 * toast instead of sending anything.
 */
package com.lansatro.pharos.activity;

import android.content.Context;
import android.content.Intent;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EditTextActivity extends BaseActivity {

    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.tv_input_number)
    TextView tv_input_number;

    /**
     * The text extra must be non-null, because onCreate calls length() on it.
     */
    public static Intent createIntent(Context context, String text) {
        Intent intent = new Intent(context, EditTextActivity.class);
        intent.putExtra("text", text);
        return intent;
    }

    @OnClick(R.id.tv_save)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // Because the text is trimmed, input made only of spaces counts as empty.
                String content = et_input.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show("请输入直播简介");
                } else {
                    ArrayMap<String, Object> data = new ArrayMap<>();
                    data.put("synopsis", content);
                    // The request runs on io, the reply arrives on the main thread, and the stream
                    // is dropped at DESTROY.
                    RetrofitManager.getInstance()
                            .getUserCenterService()
                            .setSynopsis(data)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(RxLifecycle.bindUntilEvent(getLifecycleSubject(), ActivityEvent.DESTROY))
                            .subscribe(new EditTextSaveObserver(EditTextActivity.this, content));
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_text);
        setTitleText("直播简介");

        String text = getIntent().getStringExtra("text");
        et_input.setText(text);
        // The cursor is placed after the last character so typing continues the existing text; for
        // example, with abc the selection is 3 and the counter reads 3/20.
        et_input.setSelection(text.length());
        tv_input_number.setText(text.length() + "/20");
        et_input.addTextChangedListener(new EditTextActivityTextWatcher(this));
    }
}
