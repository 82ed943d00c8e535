/*
 * Connects a RedPacketCardDialog to its layout. It finds the image view and stores it in the
 * dialog's field, then sends clicks on the close and save views to the dialog's onClick through
 * debouncing listeners. Both click views are kept so unbind can remove their listeners, and unbind
 * then clears the field and works only once.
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

public class RedPacketCardDialog_ViewBinding implements Unbinder {
  private RedPacketCardDialog target;

  private View ivCloseView;

  private View tvSaveView;

  @UiThread
  public RedPacketCardDialog_ViewBinding(RedPacketCardDialog target) {
    // Lookups use the window's decor view, so the dialog's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPacketCardDialog_ViewBinding(final RedPacketCardDialog target, View source) {
    this.target = target;

    View view;
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketCardDialog target = this.target;
    // The target is nulled below, so a repeated unbind throws here instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;

    // Detaching the listeners first stops the views from keeping the dialog reachable.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
