/*
 * Binds ScanBindActivity's seven view fields from the layout and attaches a ScanBindClickListener
 * to tv_bind. unbind nulls each field and detaches that listener, then lets the base class clear
 * its own bindings.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class ScanBindActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ScanBindActivity target;

  private View bindView;

  @UiThread
  public ScanBindActivity_ViewBinding(ScanBindActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // tv_bind is looked up once as a plain View, so the same object can be cast into the field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tv_bind' and method 'onClick'");
    target.tv_bind = Utils.castView(view, R.id.tv_bind, "field 'tv_bind'", TextView.class);
    // Held separately so unbind can detach the listener after target is released.
    bindView = view;
    view.setOnClickListener(new ScanBindClickListener(this, target));
    // Each required lookup throws if the id is absent or has the wrong type, so the layout must
    // contain all of these views.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_invite_code = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tv_invite_code'", TextView.class);
    target.tv_sign_days = Utils.findRequiredViewAsType(source, R.id.tv_sign_days, "field 'tv_sign_days'", TextView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.ll_error_info = Utils.findRequiredViewAsType(source, R.id.ll_error_info, "field 'll_error_info'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ScanBindActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bind = null;
    target.tv_name = null;
    target.tv_invite_code = null;
    target.tv_sign_days = null;
    target.tv_msg = null;
    target.iv_avatar = null;
    target.ll_error_info = null;

    bindView.setOnClickListener(null);
    bindView = null;

    super.unbind();
  }
}
