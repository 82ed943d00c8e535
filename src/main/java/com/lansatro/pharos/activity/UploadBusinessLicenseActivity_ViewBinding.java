/*
 * Binds the license upload screen's fields and sends clicks on the confirm button and the license
 * image to two listeners bound to the screen; unbind reverses this. Each lookup fails if the view
 * is missing or of the wrong type. Both clicked views are kept, so unbind can detach their
 * listeners after the fields are cleared.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class UploadBusinessLicenseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UploadBusinessLicenseActivity target;

  private View btConfirmView;

  private View ivBusinessLicenseView;

  @UiThread
  public UploadBusinessLicenseActivity_ViewBinding(final UploadBusinessLicenseActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.et_company_name = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'et_company_name'", EditText.class);
    target.et_credit_code = Utils.findRequiredViewAsType(source, R.id.et_credit_code, "field 'et_credit_code'", EditText.class);
    target.rl_loading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rl_loading'", RelativeLayout.class);
    target.iv_loading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'iv_loading'", ImageView.class);
    View view;
    // The confirm button is both a field and a click source, so it is found once, cast for the
    // field, and kept in btConfirmView.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'bt_confirm' and method 'onClick'");
    target.bt_confirm = Utils.castView(view, R.id.bt_confirm, "field 'bt_confirm'", Button.class);
    btConfirmView = view;
    view.setOnClickListener(new UploadLicenseClickListener(this, target));
    // The license image has a click binding but no field, so this reference is its only handle.
    view = Utils.findRequiredView(source, R.id.iv_business_license, "method 'onClick'");
    ivBusinessLicenseView = view;
    view.setOnClickListener(new UploadLicenseClickListener2(this, target));
  }

  @Override
  public void unbind() {
    UploadBusinessLicenseActivity target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_company_name = null;
    target.et_credit_code = null;
    target.rl_loading = null;
    target.iv_loading = null;
    target.bt_confirm = null;

    // Removing both listeners stops a late click from reaching a screen whose fields are already
    // null.
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
    ivBusinessLicenseView.setOnClickListener(null);
    ivBusinessLicenseView = null;

    // Runs last so the base binding clears its part after this subclass.
    super.unbind();
  }
}
