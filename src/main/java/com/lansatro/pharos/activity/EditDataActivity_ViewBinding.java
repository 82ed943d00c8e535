/*
 * Connects EditDataActivity's layout views to its fields and click listeners in ButterKnife's
 * generated binding style. The constructor looks up each required view and assigns it to the
 * activity. For each of the eight clickable views it keeps a reference and attaches a listener
 * built from this binding and the activity. unbind undoes all of this: it clears the activity's
 * fields, detaches every listener, drops the stored views and then releases the base binding; it
 * may run only once.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class EditDataActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The activity being bound; it is set to null by unbind, which is how a second unbind is
     * detected.
     */
    private EditDataActivity target;
    /**
     * Views that hold click listeners, kept so unbind can detach them.
     */
    private View sexView, avatarView, birthdayView, marryStatusView, copyInviteView, submitView, introductionView, nickCloseView;

    @UiThread
    public EditDataActivity_ViewBinding(EditDataActivity target, View source) {
        super(target, source);
        this.target = target;
        // A required lookup fails at bind time if the layout lacks the id or the view has another
        // type; the description string names the field in that failure.
        target.et_numAccount = Utils.findRequiredViewAsType(source, R.id.et_numAccount, "field 'et_numAccount'", TextView.class);
        target.et_mumberName = Utils.findRequiredViewAsType(source, R.id.et_mumberName, "field 'et_mumberName'", EditText.class);
        target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);

        // A clickable view is found once, cast for the activity field and also stored, so the same
        // instance gets the listener.
        View view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tv_sex' and method 'onClick'");
        target.tv_sex = Utils.castView(view, R.id.tv_sex, "field 'tv_sex'", TextView.class);
        this.sexView = view;
        view.setOnClickListener(new EditDataClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar' and method 'onClick'");
        target.iv_avatar = Utils.castView(view, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
        this.avatarView = view;
        view.setOnClickListener(new EditDataClickListener2(this, target));

        target.tv_introduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tv_introduction'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_selectorBirthday, "field 'tv_selectorBirthday' and method 'onClick'");
        target.tv_selectorBirthday = Utils.castView(view, R.id.tv_selectorBirthday, "field 'tv_selectorBirthday'", TextView.class);
        this.birthdayView = view;
        view.setOnClickListener(new EditDataClickListener3(this, target));

        view = Utils.findRequiredView(source, R.id.tv_marry_status, "field 'tv_marry_status' and method 'onClick'");
        target.tv_marry_status = Utils.castView(view, R.id.tv_marry_status, "field 'tv_marry_status'", TextView.class);
        this.marryStatusView = view;
        view.setOnClickListener(new EditDataViewClickListener(this, target));
        // These four ids only receive clicks; the activity has no fields for them.
        view = Utils.findRequiredView(source, R.id.ll_copy_invite_code, "method 'onClick'");
        this.copyInviteView = view;
        view.setOnClickListener(new EditDataClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        this.submitView = view;
        view.setOnClickListener(new EditDataClickListener5(this, target));
        view = Utils.findRequiredView(source, R.id.ll_introduction, "method 'onClick'");
        this.introductionView = view;
        view.setOnClickListener(new EditDataClickListener6(this, target));
        view = Utils.findRequiredView(source, R.id.iv_nick_close, "method 'onClick'");
        this.nickCloseView = view;
        view.setOnClickListener(new EditDataClickListener7(this, target));
    }

    @Override
    public void unbind() {
        EditDataActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.et_numAccount = null;
            target.et_mumberName = null;
            target.tv_mobile = null;
            target.tv_sex = null;
            target.iv_avatar = null;
            target.tv_introduction = null;
            target.tv_selectorBirthday = null;
            target.tv_marry_status = null;
            // Listeners are removed before the references are dropped, so these views no longer
            // call into the activity.
            this.sexView.setOnClickListener(null);
            this.sexView = null;
            this.avatarView.setOnClickListener(null);
            this.avatarView = null;
            this.birthdayView.setOnClickListener(null);
            this.birthdayView = null;
            this.marryStatusView.setOnClickListener(null);
            this.marryStatusView = null;
            this.copyInviteView.setOnClickListener(null);
            this.copyInviteView = null;
            this.submitView.setOnClickListener(null);
            this.submitView = null;
            this.introductionView.setOnClickListener(null);
            this.introductionView = null;
            this.nickCloseView.setOnClickListener(null);
            this.nickCloseView = null;
            // The base binding is released last, after this class's own references.
            super.unbind();
        }
    }
}
