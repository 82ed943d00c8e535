/*
 * Assigns LecturerAuthenticationActivity's view fields from the source layout and attaches one
 * listener object to each of its four clickable views; unbind undoes all of it. Each clickable
 * view is also kept in a field of this binding so its listener can be removed later. tv_commit is
 * kept only here and has no field on the activity. A missing required view makes the Utils lookup
 * throw during construction, before the activity can use any field.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;
import com.lansatro.pharos.view.UploadImageView;

public class LecturerAuthenticationActivity_ViewBinding extends BaseActivity_ViewBinding {
    private LecturerAuthenticationActivity target;

    /**
     * These views hold listeners that were created with the activity. They are kept only so unbind
     * can remove those listeners and then drop the references.
     */
    private View agreeProtocolView;

    private View protocolView;

    private View uploadImageView;

    private View commitView;

    @UiThread
    public LecturerAuthenticationActivity_ViewBinding(final LecturerAuthenticationActivity target, View source) {
        super(target, source);

        this.target = target;

        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_introduce = Utils.findRequiredViewAsType(source, R.id.et_introduce, "field 'et_introduce'", EditText.class);
        View view;
        // The view is looked up once as a plain View, cast for the activity field, stored for
        // unbind and given a listener. The same four steps repeat below for tv_protocol and
        // iv_upload_img.
        view = Utils.findRequiredView(source, R.id.tv_agree_protocol, "field 'tv_agree_protocol' and method 'onViewClicked'");
        target.tv_agree_protocol = Utils.castView(view, R.id.tv_agree_protocol, "field 'tv_agree_protocol'", TextView.class);
        agreeProtocolView = view;
        view.setOnClickListener(new LecturerAuthClickListener(this, target));
        target.tv_input_number = Utils.findRequiredViewAsType(source, R.id.tv_input_number, "field 'tv_input_number'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tv_protocol' and method 'onViewClicked'");
        target.tv_protocol = Utils.castView(view, R.id.tv_protocol, "field 'tv_protocol'", TextView.class);
        protocolView = view;
        view.setOnClickListener(new LecturerAuthBindingClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_upload_img, "field 'iv_upload_img' and method 'onViewClicked'");
        target.iv_upload_img = Utils.castView(view, R.id.iv_upload_img, "field 'iv_upload_img'", UploadImageView.class);
        uploadImageView = view;
        view.setOnClickListener(new LecturerAuthenticationClickListener(this, target));
        // tv_commit has no activity field, so the description names only the method; Utils uses
        // that text if the view is missing.
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        commitView = view;
        view.setOnClickListener(new LecturerAuthenticationClickListenerB(this, target));
    }

    @Override
    public void unbind() {
        LecturerAuthenticationActivity target = this.target;

        // target is nulled on the first call, so a repeat call ends up here and throws instead of
        // clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.et_name = null;
        target.et_introduce = null;
        target.tv_agree_protocol = null;
        target.tv_input_number = null;
        target.tv_protocol = null;
        target.iv_upload_img = null;

        // Each listener is removed before its view reference is dropped, so the view no longer
        // holds a listener built with the activity.
        agreeProtocolView.setOnClickListener(null);
        agreeProtocolView = null;

        protocolView.setOnClickListener(null);
        protocolView = null;

        uploadImageView.setOnClickListener(null);
        uploadImageView = null;

        commitView.setOnClickListener(null);
        commitView = null;

        super.unbind();
    }
}
