/*
 * Binds SetNewPWActivity's layout views to its fields and attaches click listeners to the get-code
 * and confirm views. unbind undoes both steps. The constructor must run on the UI thread once the
 * layout exists, and unbind may run only once.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class SetNewPWActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind. unbind uses it as the guard against clearing twice.
     */
    private SetNewPWActivity activity;
    private View viewGetCode;
    private View viewSure;

    @UiThread
    public SetNewPWActivity_ViewBinding(SetNewPWActivity activity, View source) {
        super(activity, source);

        this.activity = activity;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted text names the field in that error.
        activity.tv_sendPhone = Utils.findRequiredViewAsType(source, R.id.tv_sendPhone, "field 'tv_sendPhone'", TextView.class);
        View view;
        // This view is both a field and a click target, so it is found once and then cast, instead
        // of being looked up twice.
        view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tv_getCode' and method 'onClick'");
        activity.tv_getCode = Utils.castView(view, R.id.tv_getCode, "field 'tv_getCode'", TextView.class);
        // Kept so unbind can detach the listener after the activity's fields are nulled.
        viewGetCode = view;
        view.setOnClickListener(new SetNewPwClickListener(this, activity));

        activity.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
        activity.et_pwNew = Utils.findRequiredViewAsType(source, R.id.et_pwNew, "field 'et_pwNew'", EditText.class);
        activity.et_pwNew_again = Utils.findRequiredViewAsType(source, R.id.et_pwNew_again, "field 'et_pwNew_again'", EditText.class);
        // tv_sure has no activity field, so viewSure is the only reference unbind has for
        // detaching its listener.
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
        viewSure = view;
        view.setOnClickListener(new SetNewPwSecondClickListener(this, activity));
    }

    @Override
    public void unbind() {
        SetNewPWActivity activity = this.activity;

        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulled before anything else, so any later unbind call hits the exception above.
        this.activity = null;

        activity.tv_sendPhone = null;
        activity.tv_getCode = null;
        activity.et_code = null;
        activity.et_pwNew = null;
        activity.et_pwNew_again = null;

        // Removing the listeners stops the views from holding objects that reference this binding
        // and the activity.
        viewGetCode.setOnClickListener(null);
        viewGetCode = null;
        viewSure.setOnClickListener(null);
        viewSure = null;

        // The base binding clears its own bindings last, after this subclass's.
        super.unbind();
    }
}
