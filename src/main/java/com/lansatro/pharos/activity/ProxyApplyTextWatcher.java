/*
 * Tracks whether each of ProxyApplyActivity's four required fields holds non-blank text, and
 * enables bt_next only when all four do. One watcher is created per EditText, and that EditText's
 * id decides which flag afterTextChanged updates. The flags live on the activity, so all watchers
 * share them.
 */
package com.lansatro.pharos.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.lansatro.pharos.R;

/**
 * ProxyApplyActivity的一个内部监听器类，用来实现一个TextWatcher监听器，监听EditText中的输入字符
 */
class ProxyApplyTextWatcher implements TextWatcher {
    // 持有ProxyApplyActivity的一个引用
    final ProxyApplyActivity target;
    //持有editText的一个引用
    final EditText editText;

    /**
     * Set in beforeTextChanged, then set to the current text and read in afterTextChanged.
     */
    CharSequence lastText;
    ProxyApplyTextWatcher(ProxyApplyActivity proxyApplyActivity, EditText editText) {
        this.target = proxyApplyActivity;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        this.lastText = s;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        this.lastText = editable;
        // An id outside the four cases updates no flag but still re-evaluates the button.
        switch (this.editText.getId()) {
            case R.id.et_auth_code:
                // trim() means whitespace-only input such as "  " counts as empty and keeps the
                // button disabled.
                this.target.authCodeFilled = this.lastText.toString().trim().length() > 0;
                break;
            case R.id.et_id_code:
                this.target.idCodeFilled = this.lastText.toString().trim().length() > 0;
                break;
            case R.id.et_login_phone:
                this.target.phoneFilled = this.lastText.toString().trim().length() > 0;
                break;
            case R.id.et_name:
                this.target.nameFilled = this.lastText.toString().trim().length() > 0;
                break;
        }
        //四项都已填写时才启用下一步按钮
        this.target.bt_next.setEnabled(this.target.nameFilled && this.target.idCodeFilled && this.target.phoneFilled && this.target.authCodeFilled);
    }
}
