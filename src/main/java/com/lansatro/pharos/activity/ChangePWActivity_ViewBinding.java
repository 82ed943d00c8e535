/*
 * Binds the change-password activity's two password fields, mobile input and code field. It casts
 * the get-code and confirm views to TextView and gives each one a listener built with this binding
 * and the target. unbind reverses this: it nulls each field, detaches both listeners, then unbinds
 * the base.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;
import com.lansatro.pharos.view.MobileInputText;

public class ChangePWActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangePWActivity target;

  /**
   * Kept so unbind can remove the listener set on this view.
   */
  private View getCodeView;

  private View sureChangeView;

  @UiThread
  public ChangePWActivity_ViewBinding(ChangePWActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.et_pw_newAgain = Utils.findRequiredViewAsType(source, R.id.et_pw_newAgain, "field 'et_pw_newAgain'", EditText.class);
    target.et_pw_new = Utils.findRequiredViewAsType(source, R.id.et_pw_new, "field 'et_pw_new'", EditText.class);
    target.mobile_input = Utils.findRequiredViewAsType(source, R.id.mobile_input, "field 'mobile_input'", MobileInputText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tv_getCode' and method 'onClick'");
    target.tv_getCode = Utils.castView(view, R.id.tv_getCode, "field 'tv_getCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new ChangePWClickListener(this, target));
    // The lookup message names onClick as the method this view's listener serves, the same as for
    // the get-code view.
    view = Utils.findRequiredView(source, R.id.tv_sureChange, "field 'tv_sureChange' and method 'onClick'");
    target.tv_sureChange = Utils.castView(view, R.id.tv_sureChange, "field 'tv_sureChange'", TextView.class);
    sureChangeView = view;
    view.setOnClickListener(new ChangePWClickListener2(this, target));
  }

  @Override
  public void unbind() {
    ChangePWActivity target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_pw_newAgain = null;
    target.et_pw_new = null;
    target.mobile_input = null;
    target.et_code = null;
    target.tv_getCode = null;
    target.tv_sureChange = null;

    getCodeView.setOnClickListener(null);
    getCodeView = null;
    sureChangeView.setOnClickListener(null);
    sureChangeView = null;

    super.unbind();
  }
}
