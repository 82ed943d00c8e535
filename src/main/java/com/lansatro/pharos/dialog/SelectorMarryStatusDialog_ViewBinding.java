/*
 * Connects the four option views of the marital-status dialog to its single onClick handler. Each
 * view is found by id in the source and wrapped in a debouncing listener. Each is then stored in
 * its own field so unbind can detach it later. The one-argument constructor uses the dialog
 * window's decor view as the search root. unbind detaches all four listeners and nulls the fields
 * and the target, and it throws IllegalStateException if called again.
 */
package com.lansatro.pharos.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansatro.pharos.R;

public class SelectorMarryStatusDialog_ViewBinding implements Unbinder {
  private SelectorMarryStatusDialog target;

  /**
   * Held only so unbind can remove its listener; there is one such field per bound view.
   */
  private View view7f0904a0;

  private View view7f090576;

  private View view7f09040b;

  private View view7f090574;

  @UiThread
  public SelectorMarryStatusDialog_ViewBinding(SelectorMarryStatusDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectorMarryStatusDialog_ViewBinding(final SelectorMarryStatusDialog target, View source) {
    this.target = target;

    View view;
    // All four views route to the same onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_married, "method 'onClick'");
    view7f0904a0 = view;
    // The debouncing wrapper drops clicks that arrive in quick succession before forwarding one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_un_married, "method 'onClick'");
    view7f090576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view7f09040b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_un_know, "method 'onClick'");
    view7f090574 = view;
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
    SelectorMarryStatusDialog target = this.target;
    // The target is read into a local and nulled first, so a second unbind sees null here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each listener releases its reference to the dialog.
    view7f0904a0.setOnClickListener(null);
    view7f0904a0 = null;
    view7f090576.setOnClickListener(null);
    view7f090576 = null;
    view7f09040b.setOnClickListener(null);
    view7f09040b = null;
    view7f090574.setOnClickListener(null);
    view7f090574 = null;
  }
}
