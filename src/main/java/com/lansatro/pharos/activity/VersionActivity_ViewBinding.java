/*
 * Binds VersionActivity's version label and attaches listeners to its four action views: score,
 * privacy agreement, service agreement and update check. Only the label is stored on the activity.
 * The four clickable views are found without a cast and kept in private fields only so that unbind
 * can remove their listeners. unbind works once and throws after the target has been cleared.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

/**
 * 版本
 */

public class VersionActivity_ViewBinding extends BaseActivity_ViewBinding {
    private VersionActivity target;
    private View viewScore;
    private View viewPrivateProtocol;
    private View viewServiceProtocol;
    private View viewCheckUpdate;

    @UiThread
    public VersionActivity_ViewBinding(final VersionActivity target, View source) {
        super(target, source);
        this.target = target;

        target.tv_version_code = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tv_version_code'", TextView.class);

        View view;
        // findRequiredView throws if the id is absent from the layout; the description names only
        // the onClick method because no field is bound for these views.
        view = Utils.findRequiredView(source, R.id.tv_score, "method 'onClick'");
        viewScore = view;
        view.setOnClickListener(new VersionActivityClickListener22(this, target));
        view = Utils.findRequiredView(source, R.id.tv_private_protocol, "method 'onClick'");
        viewPrivateProtocol = view;
        view.setOnClickListener(new VersionActivityClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.tv_service_protocol, "method 'onClick'");
        viewServiceProtocol = view;
        view.setOnClickListener(new VersionActivityClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.tv_check_update, "method 'onClick'");
        viewCheckUpdate = view;
        view.setOnClickListener(new VersionActivityClickListener(this, target));
    }

    @Override
    public void unbind() {
        VersionActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_version_code = null;

        // Listeners are removed from all four views before the base class unbinds.
        viewScore.setOnClickListener(null);
        viewScore = null;
        viewPrivateProtocol.setOnClickListener(null);
        viewPrivateProtocol = null;
        viewServiceProtocol.setOnClickListener(null);
        viewServiceProtocol = null;
        viewCheckUpdate.setOnClickListener(null);
        viewCheckUpdate = null;

        super.unbind();
    }
}
