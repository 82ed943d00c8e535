/*
 * Binds UploadIdentityInfoActivity's views from the inflated layout and attaches click listeners
 * to the two card images and the Next button. The constructor fills the activity's fields and
 * remembers the three clickable views, so that unbind can later detach their listeners and null
 * every field. unbind can run only once per binding, and a second call throws.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

/**
 * 上传身份证信息
 */

public class UploadIdentityInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
    private UploadIdentityInfoActivity target;

    private View viewIdentity1;
    private View viewIdentity2;
    private View viewNext;

    @UiThread
    public UploadIdentityInfoActivity_ViewBinding(final UploadIdentityInfoActivity target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has a different type,
        // and the quoted description names the field in the error.
        target.tv_identity_1 = Utils.findRequiredViewAsType(source, R.id.tv_identity_1, "field 'tv_identity_1'", TextView.class);
        target.tv_identity_2 = Utils.findRequiredViewAsType(source, R.id.tv_identity_2, "field 'tv_identity_2'", TextView.class);

        View view;
        // Each clickable view is looked up once, cast into the activity's field and kept in a
        // private field for unbind; each listener receives this binding and the activity.
        view = Utils.findRequiredView(source, R.id.iv_identity_1, "field 'iv_identity_1' and method 'onClick'");
        target.iv_identity_1 = Utils.castView(view, R.id.iv_identity_1, "field 'iv_identity_1'", ImageView.class);
        viewIdentity1 = view;
        view.setOnClickListener(new UploadIdentityInfoClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.iv_identity_2, "field 'iv_identity_2' and method 'onClick'");
        target.iv_identity_2 = Utils.castView(view, R.id.iv_identity_2, "field 'iv_identity_2'", ImageView.class);
        viewIdentity2 = view;
        view.setOnClickListener(new UploadIdentityInfoClickListener(this, target));
        target.rl_loading_1 = Utils.findRequiredViewAsType(source, R.id.rl_loading_1, "field 'rl_loading_1'", RelativeLayout.class);
        target.rl_loading_2 = Utils.findRequiredViewAsType(source, R.id.rl_loading_2, "field 'rl_loading_2'", RelativeLayout.class);
        target.iv_loading_1 = Utils.findRequiredViewAsType(source, R.id.iv_loading_1, "field 'iv_loading_1'", ImageView.class);
        target.iv_loading_2 = Utils.findRequiredViewAsType(source, R.id.iv_loading_2, "field 'iv_loading_2'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.bt_next, "field 'bt_next' and method 'onClick'");
        target.bt_next = Utils.castView(view, R.id.bt_next, "field 'bt_next'", Button.class);
        viewNext = view;
        view.setOnClickListener(new UploadIdentityInfoClickListener22(this, target));
    }

    @Override
    public void unbind() {
        UploadIdentityInfoActivity target = this.target;
        // Clearing target first means a repeated unbind hits this check and throws, rather than
        // nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_identity_1 = null;
        target.tv_identity_2 = null;
        target.iv_identity_1 = null;
        target.iv_identity_2 = null;
        target.rl_loading_1 = null;
        target.rl_loading_2 = null;
        target.iv_loading_1 = null;
        target.iv_loading_2 = null;
        target.bt_next = null;

        // Removing the listeners means later taps on these views no longer reach the listener
        // objects created in the constructor.
        viewIdentity1.setOnClickListener(null);
        viewIdentity1 = null;
        viewIdentity2.setOnClickListener(null);
        viewIdentity2 = null;
        viewNext.setOnClickListener(null);
        viewNext = null;

        // The base binding clears its own bindings last.
        super.unbind();
    }
}
