/*
 * Binds ScanActivity's tv_light and routes its clicks through ScanClickListener; unbind clears the
 * field and removes the listener.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class ScanActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ScanActivity target;

  private View tvLightView;

  @UiThread
  public ScanActivity_ViewBinding(ScanActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; the description names both, so a
    // missing view reports each of them.
    view = Utils.findRequiredView(source, R.id.tv_light, "field 'tv_light' and method 'onClick'");
    target.tv_light = Utils.castView(view, R.id.tv_light, "field 'tv_light'", TextView.class);
    // Kept so unbind can remove the listener after target's field has been cleared.
    tvLightView = view;
    view.setOnClickListener(new ScanClickListener(this, target));
  }

  @Override
  public void unbind() {
    ScanActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_light = null;

    tvLightView.setOnClickListener(null);
    tvLightView = null;

    super.unbind();
  }
}
