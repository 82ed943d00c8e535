/*
 * ButterKnife binding for ForgotPWActivity. It binds mobile_input by id and installs a
 * ForgotPWClickListener on tv_getCode, keeping that view in getCodeView so unbind can remove the
 * listener again. unbind throws on a second call, nulls the field, detaches the listener and then
 * calls the base unbind.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;
import com.lansatro.pharos.view.MobileInputText;

public class ForgotPWActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ForgotPWActivity target;

  private View getCodeView;

  @UiThread
  public ForgotPWActivity_ViewBinding(final ForgotPWActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mobile_input = Utils.findRequiredViewAsType(source, R.id.mobile_input, "field 'mobile_input'", MobileInputText.class);
    View view;
    // The description string only appears in the error raised when the layout has no such view.
    view = Utils.findRequiredView(source, R.id.tv_getCode, "method 'onClick'");
    getCodeView = view;
    view.setOnClickListener(new ForgotPWClickListener(this,target));
  }

  @Override
  public void unbind() {
    ForgotPWActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobile_input = null;

    getCodeView.setOnClickListener(null);
    getCodeView = null;

    super.unbind();
  }
}
