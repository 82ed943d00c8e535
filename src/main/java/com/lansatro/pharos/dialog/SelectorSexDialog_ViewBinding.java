/*
 * Connects the three buttons of SelectorSexDialog's layout to its onClick method and undoes that
 * link on unbind. Each view is found with Utils.findRequiredView, which fails if the id is absent
 * under the source view, and gets a DebouncingOnClickListener that forwards to target.onClick. The
 * view references are kept so unbind can remove their listeners.
 */
package com.lansatro.pharos.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansatro.pharos.R;

public class SelectorSexDialog_ViewBinding implements Unbinder {
  private SelectorSexDialog target;

  private View tvManView;

  private View tvWomanView;

  private View tvCancelView;

  @UiThread
  public SelectorSexDialog_ViewBinding(SelectorSexDialog target) {
    // Searches from the dialog window's decor view, so the window and its content must already
    // exist when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectorSexDialog_ViewBinding(final SelectorSexDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_man, "method 'onClick'");
    tvManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_woman, "method 'onClick'");
    tvWomanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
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
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops later clicks from reaching the dialog, and dropping the
    // references lets the views be released.
    tvManView.setOnClickListener(null);
    tvManView = null;
    tvWomanView.setOnClickListener(null);
    tvWomanView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
