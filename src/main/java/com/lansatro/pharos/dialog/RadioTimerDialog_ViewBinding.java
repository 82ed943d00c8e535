/*
 * Connects a RadioTimerDialog to its views. The constructor finds the list view and the title view
 * by id and stores them in the dialog's fields. It also sends clicks on the cancel view and the
 * holder view to the dialog's onClick through debouncing listeners. Both click views are kept here
 * so that unbind can remove their listeners, and unbind clears every reference it set, working
 * only once.
 */
package com.lansatro.pharos.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansatro.pharos.R;

public class RadioTimerDialog_ViewBinding implements Unbinder {
  private RadioTimerDialog target;

  private View tvCancelView;

  private View viewHolderView;

  @UiThread
  public RadioTimerDialog_ViewBinding(RadioTimerDialog target) {
    // Lookups run against the whole window's decor view, so the dialog's content must already be
    // set; the required-view lookups throw if an id is not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RadioTimerDialog_ViewBinding(final RadioTimerDialog target, View source) {
    this.target = target;

    View view;
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_holder, "method 'onClick'");
    viewHolderView = view;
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
    RadioTimerDialog target = this.target;
    // A second unbind call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.tv_title = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // dialog through the anonymous listeners.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    viewHolderView.setOnClickListener(null);
    viewHolderView = null;
  }
}
