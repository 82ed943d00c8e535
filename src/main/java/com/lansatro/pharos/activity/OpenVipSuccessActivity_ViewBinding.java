/*
 * Binds the two panels of OpenVipSuccessActivity and sends taps on tv_vip_center and tv_watch to
 * its single onClick, which tells them apart by view id. Both click views are kept only so that
 * unbind can remove their listeners. unbind nulls the fields and the listeners in turn, and it
 * throws if the bindings were already cleared.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class OpenVipSuccessActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OpenVipSuccessActivity target;

  private View vipCenterView;

  private View watchView;

  @UiThread
  public OpenVipSuccessActivity_ViewBinding(final OpenVipSuccessActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ll_course = Utils.findRequiredViewAsType(source, R.id.ll_course, "field 'll_course'", LinearLayout.class);
    target.ll_vip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'll_vip'", LinearLayout.class);
    View view;
    // These two views have no field in the activity; they are looked up only to attach listeners,
    // and a missing one fails here at construction.
    view = Utils.findRequiredView(source, R.id.tv_vip_center, "method 'onClick'");
    vipCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_watch, "method 'onClick'");
    watchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpenVipSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_course = null;
    target.ll_vip = null;

    vipCenterView.setOnClickListener(null);
    vipCenterView = null;
    watchView.setOnClickListener(null);
    watchView = null;

    super.unbind();
  }
}
