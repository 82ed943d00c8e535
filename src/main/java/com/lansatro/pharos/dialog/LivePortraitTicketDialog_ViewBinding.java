/*
 * Connects LivePortraitTicketDialog's recycler_view field and its onClick handler to the views of
 * a layout. The constructor looks up the list and routes view_holder clicks to onClick. unbind
 * clears both and may be called only once.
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

public class LivePortraitTicketDialog_ViewBinding implements Unbinder {
  private LivePortraitTicketDialog target;

  private View viewHolderView;

  @UiThread
  public LivePortraitTicketDialog_ViewBinding(LivePortraitTicketDialog target) {
    // Without an explicit source, lookups use the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePortraitTicketDialog_ViewBinding(final LivePortraitTicketDialog target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field when the id is absent or has another type.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.view_holder, "method 'onClick'");
    viewHolderView = view;
    // Debouncing ignores a repeat click that arrives before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePortraitTicketDialog target = this.target;
    // A second unbind throws, since the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;

    viewHolderView.setOnClickListener(null);
    viewHolderView = null;
  }
}
