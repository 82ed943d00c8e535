/*
 * Wires ProxyApplyActivity's views and click handlers to the layout and undoes this on unbind. The
 * two buttons and the protocol text each get their own debouncing listener class. Each clickable
 * view is also kept here so its listener can be removed later. unbind nulls the activity's fields,
 * clears the listeners and then calls the base unbind.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;
import com.lansatro.pharos.view.MobileInputText;

public class ProxyApplyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProxyApplyActivity b;

  private View verificationCodeView;

  private View nextView;

  private View protocolView;

  @UiThread
  public ProxyApplyActivity_ViewBinding(final ProxyApplyActivity b, View source) {
    super(b, source);

    this.b = b;

    View view;
    // The description strings are used in the exception thrown when the id is missing; castView
    // below also throws if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.bt_verification_code, "field 'bt_verification_code' and method 'onClick'");
    b.bt_verification_code = Utils.castView(view, R.id.bt_verification_code, "field 'bt_verification_code'", Button.class);
    verificationCodeView = view;
    view.setOnClickListener(new ProxyApplyClickListener(this, b));

    view = Utils.findRequiredView(source, R.id.bt_next, "field 'bt_next' and method 'onClick'");
    b.bt_next = Utils.castView(view, R.id.bt_next, "field 'bt_next'", Button.class);
    nextView = view;
    view.setOnClickListener(new ProxyApplyClickListener2(this, b));

    b.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    b.et_id_code = Utils.findRequiredViewAsType(source, R.id.et_id_code, "field 'et_id_code'", EditText.class);
    b.mobile_input = Utils.findRequiredViewAsType(source, R.id.mobile_input, "field 'mobile_input'", MobileInputText.class);
    b.et_auth_code = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'et_auth_code'", EditText.class);
    b.et_invite_code = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'et_invite_code'", EditText.class);

    // tv_protocol has no field in the activity, so only its view is kept here, to clear its
    // listener on unbind.
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onClick'");
    protocolView = view;
    view.setOnClickListener(new ProxyApplyClickListener3(this, b));
  }

  @Override
  public void unbind() {
    ProxyApplyActivity b = this.b;
    // A second call throws, because the stored activity reference was cleared by the first.
    if (b == null) throw new IllegalStateException("Bindings already cleared.");
    this.b = null;

    b.bt_verification_code = null;
    b.bt_next = null;
    b.et_name = null;
    b.et_id_code = null;
    b.mobile_input = null;
    b.et_auth_code = null;
    b.et_invite_code = null;

    verificationCodeView.setOnClickListener(null);
    verificationCodeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;

    super.unbind();
  }
}
