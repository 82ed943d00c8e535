/*
 * Connects ShotMessageLogin2Activity's @BindView fields to its layout and makes tv_getCode the
 * screen's one click target. unbind nulls those fields, detaches the listener and then defers to
 * the base binding. Because the activity reference is cleared first, a second unbind throws.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;
import com.lansatro.pharos.view.verification_view.VerificationCodeView;

public class ShotMessageLogin2Activity_ViewBinding extends BaseActivity_ViewBinding {
    private ShotMessageLogin2Activity activity;
    /**
     * tv_getCode is the only view with a listener, so it is the only view kept for unbind.
     */
    private View viewGetCode;

    @UiThread
    public ShotMessageLogin2Activity_ViewBinding(ShotMessageLogin2Activity activity, View source) {
        super(activity, source);

        this.activity = activity;

        View view;
        // Throws if tv_getCode is absent. The quoted text names both the field and the click
        // method in that error.
        view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tv_getCode' and method 'onClick'");
        // castView checks the view found above against TextView, so the view is not looked up a
        // second time.
        activity.tv_getCode = Utils.castView(view, R.id.tv_getCode, "field 'tv_getCode'", TextView.class);
        viewGetCode = view;
        view.setOnClickListener(new ShotMessageLogin2ClickListener(this, activity));

        activity.tv_input_desc = Utils.findRequiredViewAsType(source, R.id.tv_input_desc, "field 'tv_input_desc'", TextView.class);
        // A missing or wrongly typed code view fails here in construction, not later when
        // initViews uses it.
        activity.verification_code_view = Utils.findRequiredViewAsType(source, R.id.verification_code_view, "field 'verification_code_view'", VerificationCodeView.class);
    }

    @Override
    public void unbind() {
        ShotMessageLogin2Activity activity = this.activity;

        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.activity = null;

        activity.tv_getCode = null;

        activity.tv_input_desc = null;
        activity.verification_code_view = null;

        // Detached after the fields are nulled and before the base unbind runs.
        viewGetCode.setOnClickListener(null);
        viewGetCode = null;

        super.unbind();
    }
}
