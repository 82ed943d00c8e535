/*
 * Binds RegisterActivity's phone input and consent checkbox and attaches a separate listener
 * object to each of its three tappable views: get code, user agreement and privacy policy. Every
 * clickable view is kept in a field, so unbind can remove its listener before dropping the
 * reference. unbind may run once; a second call throws IllegalStateException because target is
 * already null.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;
import com.lansatro.pharos.view.MobileInputText;

public class RegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
    private RegisterActivity target;

    private View getCodeView2131297366;

    private View agreementView2131297524;

    private View privateProtocolView2131297693;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity registerActivity, View view) {
        super(registerActivity, view);
        target = registerActivity;
        // Each lookup throws an exception quoting its description if the layout lacks the id or
        // the view has another type, so a layout change must keep these ids and classes.
        registerActivity.mobile_input = Utils.findRequiredViewAsType(view, R.id.mobile_input, "field 'mobile_input'", MobileInputText.class);
        registerActivity.cb_agree_protocol = Utils.findRequiredViewAsType(view, R.id.cb_agree_protocol, "field 'cb_agree_protocol'", CheckBox.class);
        View getCode = Utils.findRequiredView(view, R.id.tv_getCode, "method 'onClick'");
        getCodeView2131297366 = getCode;
        getCode.setOnClickListener(new RegisterClick(this, registerActivity));
        View agreement = Utils.findRequiredView(view, R.id.tv_xieYi, "method 'onClick'");
        agreementView2131297524 = agreement;
        agreement.setOnClickListener(new RegisterClick2(this, registerActivity));
        View privateProtocol = Utils.findRequiredView(view, R.id.tv_private_protocol, "method 'onClick'");
        privateProtocolView2131297693 = privateProtocol;
        privateProtocol.setOnClickListener(new RegisterClickListener(this, registerActivity));
    }

    @Override
    public void unbind() {
        RegisterActivity registerActivity = target;
        if (registerActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;
            registerActivity.mobile_input = null;
            registerActivity.cb_agree_protocol = null;
            // Detaching the listeners first stops the views from keeping the activity reachable
            // after unbind.
            getCodeView2131297366.setOnClickListener(null);
            getCodeView2131297366 = null;
            agreementView2131297524.setOnClickListener(null);
            agreementView2131297524 = null;
            privateProtocolView2131297693.setOnClickListener(null);
            privateProtocolView2131297693 = null;
            // Base bindings are released after this class's own fields.
            super.unbind();
        }
    }
}
