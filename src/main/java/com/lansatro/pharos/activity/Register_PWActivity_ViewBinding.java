/*
 * Binds Register_PWActivity's code button, invite code, phone label, code field and password
 * field, and gives the code button and the next-step button their own listener objects. tv_getCode
 * is both a field and a click target, so it is looked up once. That same view is cast for the
 * field, stored for unbind and given its listener. unbind clears the activity's fields and both
 * listeners, and throws if called twice.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class Register_PWActivity_ViewBinding extends BaseActivity_ViewBinding {
    private Register_PWActivity target;

    private View getCodeView2131297366;

    private View nextStepView2131297467;

    @UiThread
    public Register_PWActivity_ViewBinding(Register_PWActivity register_PWActivity, View view) {
        super(register_PWActivity, view);
        target = register_PWActivity;
        View getCode = Utils.findRequiredView(view, R.id.tv_getCode, "field 'tv_getCode' and method 'onClick'");
        // castView checks the view already found against TextView and throws with the quoted
        // description if the type differs.
        register_PWActivity.tv_getCode = Utils.castView(getCode, R.id.tv_getCode, "field 'tv_getCode'", TextView.class);
        getCodeView2131297366 = getCode;
        getCode.setOnClickListener(new RegisterPWClickListener(this, register_PWActivity));
        register_PWActivity.et_invite_code = Utils.findRequiredViewAsType(view, R.id.et_invite_code, "field 'et_invite_code'", EditText.class);
        register_PWActivity.tv_sendPhone = Utils.findRequiredViewAsType(view, R.id.tv_sendPhone, "field 'tv_sendPhone'", TextView.class);
        register_PWActivity.et_code_setPW = Utils.findRequiredViewAsType(view, R.id.et_code_setPW, "field 'et_code_setPW'", EditText.class);
        register_PWActivity.et_pw = Utils.findRequiredViewAsType(view, R.id.et_pw, "field 'et_pw'", EditText.class);
        View nextStep = Utils.findRequiredView(view, R.id.tv_nextStep, "method 'onClick'");
        nextStepView2131297467 = nextStep;
        nextStep.setOnClickListener(new RegisterPWClickListener2(this, register_PWActivity));
    }

    @Override
    public void unbind() {
        Register_PWActivity register_PWActivity = target;
        if (register_PWActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;
            register_PWActivity.tv_getCode = null;
            register_PWActivity.et_invite_code = null;
            register_PWActivity.tv_sendPhone = null;
            register_PWActivity.et_code_setPW = null;
            register_PWActivity.et_pw = null;
            // Listeners are removed before the references, so no view still points back at the
            // activity through them.
            getCodeView2131297366.setOnClickListener(null);
            getCodeView2131297366 = null;
            nextStepView2131297467.setOnClickListener(null);
            nextStepView2131297467 = null;
            super.unbind();
        }
    }
}
