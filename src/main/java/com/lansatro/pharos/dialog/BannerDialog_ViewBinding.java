/*
 * Butter Knife binding for BannerDialog. It looks up iv_img and iv_close under a source view,
 * stores iv_img in the dialog's field, and routes clicks on both views to onClick through
 * debouncing listeners. unbind undoes all of this exactly once. It keeps both views so their
 * listeners can be removed later.
 */
package com.lansatro.pharos.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansatro.pharos.R;

public class BannerDialog_ViewBinding implements Unbinder {
  private BannerDialog target;

  private View ivImgView;
  private View ivCloseView;

  @UiThread
  public BannerDialog_ViewBinding(BannerDialog target) {
    // Searches the window's decor view; BaseDialog's bind call passes its inflated content view as
    // the root instead.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannerDialog_ViewBinding(final BannerDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string is used in
    // that error message.
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'iv_img' and method 'onClick'");
    target.iv_img = Utils.castView(view, R.id.iv_img, "field 'iv_img'", ImageView.class);
    ivImgView = view;
    // The debouncing wrapper filters rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerDialog target = this.target;
    // target is cleared before anything else, so a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;

    // Removing the listeners drops their references to the dialog.
    ivImgView.setOnClickListener(null);
    ivImgView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
