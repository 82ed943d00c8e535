/*
 * Connects ShotMessageLoginActivity's phone-number input to its field and attaches separate
 * listeners to the forget and login views. unbind nulls the field, detaches both listeners and
 * then calls the base unbind. Calling it a second time throws.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;
import com.lansatro.pharos.view.MobileInputText;

public class ShotMessageLoginActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Stays non-null until unbind, which uses it to detect a repeated call.
     */
    private ShotMessageLoginActivity activity;
    private View viewForget;
    private View viewLogin;

    @UiThread
    public ShotMessageLoginActivity_ViewBinding(ShotMessageLoginActivity activity, View source) {
        super(activity, source);

        this.activity = activity;

        activity.mobile_input = Utils.findRequiredViewAsType(source, R.id.mobile_input, "field 'mobile_input'", MobileInputText.class);

        View view;
        // tv_forget and tv_login have no activity fields, so viewForget and viewLogin are the only
        // references unbind has for detaching them.
        view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onClick'");
        viewForget = view;
        view.setOnClickListener(new ShotMessageLoginClickListener(this, activity));

        view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
        viewLogin = view;
        view.setOnClickListener(new ShotMessageLoginClickListener2(this, activity));
    }

    @Override
    public void unbind() {
        ShotMessageLoginActivity activity = this.activity;

        // A second unbind finds the reference already cleared and fails here.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.activity = null;

        activity.mobile_input = null;

        // Listeners are removed after the field is nulled and before the base binding clears its
        // own state.
        viewForget.setOnClickListener(null);
        viewForget = null;

        viewLogin.setOnClickListener(null);
        viewLogin = null;

        super.unbind();
    }
}
