/*
 * ButterKnife binding for GivenVipActivity. It finds et_input and tv_tip_info. For tv_send it
 * casts the view into the field, installs a GivenVipClickListener and keeps the view in sendView.
 * unbind throws on a second call, clears the three fields, removes the click listener and then
 * runs the base unbind.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class GivenVipActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GivenVipActivity target;

  private View sendView;

  @UiThread
  public GivenVipActivity_ViewBinding(final GivenVipActivity target, View source) {
    super(target, source);

    this.target = target;

    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.tv_tip_info = Utils.findRequiredViewAsType(source, R.id.tv_tip_info, "field 'tv_tip_info'", TextView.class);
    View view;
    // One lookup serves both the field and the click method, so the description names both for the
    // missing-view error.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onClick'");
    // castView fails with the given description if the view found is not a TextView.
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    sendView = view;
    view.setOnClickListener(new GivenVipClickListener(this,target));
  }

  @Override
  public void unbind() {
    GivenVipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_input = null;
    target.tv_tip_info = null;
    target.tv_send = null;

    sendView.setOnClickListener(null);
    sendView = null;

    super.unbind();
  }
}
