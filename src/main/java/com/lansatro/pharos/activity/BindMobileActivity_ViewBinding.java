/*
 * Binds the four views BindMobileActivity uses and attaches click listeners to the code and change
 * buttons; unbind clears the fields and detaches both listeners.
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

public class BindMobileActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BindMobileActivity target;

  /**
   * Kept so unbind can detach the listener set on the code button.
   */
  private View getCodeView;

  private View changeView;

  @UiThread
  public BindMobileActivity_ViewBinding(BindMobileActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mobile_input = Utils.findRequiredViewAsType(source, R.id.mobile_input, "field 'mobile_input'", MobileInputText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // The code button is both a field and a click target, so it is found as a plain View, cast for
    // the field, and kept for its listener.
    View view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tv_getCode' and method 'OnClick'");
    target.tv_getCode = Utils.castView(view, R.id.tv_getCode, "field 'tv_getCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new BindMobileClickListener(this, target));
    target.tv_bind_title = Utils.findRequiredViewAsType(source, R.id.tv_bind_title, "field 'tv_bind_title'", TextView.class);
    // tv_change gets no field; only its click listener is attached.
    view = Utils.findRequiredView(source, R.id.tv_change, "method 'OnClick'");
    changeView = view;
    view.setOnClickListener(new BindMobileClickListener2(this, target));
  }

  @Override
  public void unbind() {
    BindMobileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobile_input = null;
    target.et_code = null;
    target.tv_getCode = null;
    target.tv_bind_title = null;

    // Listeners are removed so the views stop referring back to this binding and the activity.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    changeView.setOnClickListener(null);
    changeView = null;

    super.unbind();
  }
}
