/*
 * Binds LoginBindMobileActivity's two EditTexts to its fields and sends taps on tv_get_code to its
 * onClick through a debouncing listener. unbind clears the fields and the listener once, and
 * throws if it is called again.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class LoginBindMobileActivity_ViewBinding extends BaseActivity_ViewBinding {
    private LoginBindMobileActivity target;

    private View viewTvGetCode;

    @UiThread
    public LoginBindMobileActivity_ViewBinding(final LoginBindMobileActivity target, View source) {
        super(target, source);

        this.target = target;

        // A missing id or a view that is not an EditText throws here, naming the field in the
        // message.
        target.et_bind_phone = Utils.findRequiredViewAsType(source, R.id.et_bind_phone, "field 'et_bind_phone'", EditText.class);
        target.et_invite_code = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'et_invite_code'", EditText.class);

        // Only a click handler is needed for this view, so it is kept in viewTvGetCode for unbind
        // rather than in an activity field.
        View view = Utils.findRequiredView(source, R.id.tv_get_code, "method 'onClick'");
        viewTvGetCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        LoginBindMobileActivity target = this.target;
        // target is null after the first unbind, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.et_bind_phone = null;
        target.et_invite_code = null;

        // Removing the listener drops its captured reference to the activity.
        viewTvGetCode.setOnClickListener(null);
        viewTvGetCode = null;

        super.unbind();
    }
}
