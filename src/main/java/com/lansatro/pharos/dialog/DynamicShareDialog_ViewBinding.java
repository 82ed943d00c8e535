/*
 * Binds DynamicShareDialog's layout. The constructor finds six required views by id and stores the
 * copy and save buttons in the dialog's fields. It sends clicks from all six to the dialog's
 * onClick through debouncing listeners, and keeps each view here so unbind can detach its
 * listener. unbind clears the fields and listeners once and rejects a second call.
 */
package com.lansatro.pharos.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansatro.pharos.R;

public class DynamicShareDialog_ViewBinding implements Unbinder {
  /**
   * Nulled on unbind; it doubles as the marker that the bindings are still live.
   */
  private DynamicShareDialog target;

  private View viewCopy;

  private View viewSave;

  private View viewWechat;

  private View viewWechatCircle;

  private View viewCancel;

  private View viewDismiss;

  @UiThread
  public DynamicShareDialog_ViewBinding(DynamicShareDialog target) {
    // Searches the dialog window's decor view, and each findRequired call fails if its id is not
    // in that tree, so the layout must hold all six ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicShareDialog_ViewBinding(final DynamicShareDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tv_copy' and method 'onClick'");
    target.tv_copy = Utils.castView(view, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    viewCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'onClick'");
    viewWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_circle, "method 'onClick'");
    viewWechatCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dismiss, "method 'onClick'");
    viewDismiss = view;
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
    DynamicShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so a repeat call hits the exception above instead of clearing
    // fields again.
    this.target = null;

    target.tv_copy = null;
    target.tv_save = null;

    // Listeners are removed from every kept view, including the four with no dialog field, so none
    // of them keeps holding an anonymous listener that references the dialog.
    viewCopy.setOnClickListener(null);
    viewCopy = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewWechat.setOnClickListener(null);
    viewWechat = null;
    viewWechatCircle.setOnClickListener(null);
    viewWechatCircle = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewDismiss.setOnClickListener(null);
    viewDismiss = null;
  }
}
