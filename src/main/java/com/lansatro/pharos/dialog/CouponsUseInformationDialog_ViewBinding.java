/*
 * Binds CouponsUseInformationDialog's tv_desc field by id under a root view and routes clicks on
 * the dismiss view to the dialog's onClick through a debouncing listener. unbind() clears the
 * field and the listener once, and throws if called again.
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

public class CouponsUseInformationDialog_ViewBinding implements Unbinder {
  private CouponsUseInformationDialog target;

  private View tvDismissView;

  @UiThread
  public CouponsUseInformationDialog_ViewBinding(CouponsUseInformationDialog target) {
    // The window's decor view is the search root, so the dialog's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponsUseInformationDialog_ViewBinding(final CouponsUseInformationDialog target,
      View source) {
    this.target = target;

    View view;
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dismiss, "method 'onClick'");
    tvDismissView = view;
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
    CouponsUseInformationDialog target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_desc = null;

    tvDismissView.setOnClickListener(null);
    tvDismissView = null;
  }
}
