/*
 * Wires the change-mobile activity's views and click handlers. It looks up the password,
 * mobile-input and code fields and casts the get-code view to TextView. It gives both the get-code
 * and change views listeners built with this binding and the target. unbind nulls every field,
 * detaches both listeners, then unbinds the base.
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

public class ChangeMobileActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangeMobileActivity target;

  /**
   * Kept only so unbind can detach its listener.
   */
  private View getCodeView;

  /**
   * The change view has no field on the activity, so this reference is the only way unbind can
   * reach it.
   */
  private View changeView;

  @UiThread
  public ChangeMobileActivity_ViewBinding(ChangeMobileActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.et_login_pass = Utils.findRequiredViewAsType(source, R.id.et_login_pass, "field 'et_login_pass'", EditText.class);
    target.mobile_input = Utils.findRequiredViewAsType(source, R.id.mobile_input, "field 'mobile_input'", MobileInputText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tv_getCode' and method 'OnClick'");
    target.tv_getCode = Utils.castView(view, R.id.tv_getCode, "field 'tv_getCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new ChangeMobileClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_change, "method 'OnClick'");
    changeView = view;
    view.setOnClickListener(new ChangeMobileClickListener2(this, target));
  }

  @Override
  public void unbind() {
    ChangeMobileActivity target = this.target;
    // Throws on a second unbind, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_login_pass = null;
    target.mobile_input = null;
    target.et_code = null;
    target.tv_getCode = null;

    getCodeView.setOnClickListener(null);
    getCodeView = null;
    changeView.setOnClickListener(null);
    changeView = null;

    super.unbind();
  }
}
