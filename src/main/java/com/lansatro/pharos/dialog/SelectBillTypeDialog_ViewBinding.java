/*
 * Connects the dialog's recycler view field and routes clicks on the close view to the dialog's
 * onClick through a debouncing listener. The close view is kept in a field so unbind can detach
 * its listener. unbind also nulls the field and the target, and a second call throws
 * IllegalStateException.
 */
package com.lansatro.pharos.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansatro.pharos.R;

public class SelectBillTypeDialog_ViewBinding implements Unbinder {
  private SelectBillTypeDialog target;

  private View view7f0905b5;

  @UiThread
  public SelectBillTypeDialog_ViewBinding(SelectBillTypeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectBillTypeDialog_ViewBinding(final SelectBillTypeDialog target, View source) {
    this.target = target;

    View view;
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    // findRequiredView throws if the id is absent from the source layout.
    view = Utils.findRequiredView(source, R.id.view_close, "method 'onClick'");
    view7f0905b5 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before passing one
    // on.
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
    SelectBillTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;

    // Detaching the listener drops its reference to the target.
    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
  }
}
