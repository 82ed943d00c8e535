/*
 * Connects LivePortraitShutUpDialog's annotated views and its onClick handler to the views of a
 * layout. The constructor looks up recycler_view and tv_live_shut_num and routes clicks on
 * view_dismiss to onClick. unbind clears those fields and the listener, and may be called once.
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

public class LivePortraitShutUpDialog_ViewBinding implements Unbinder {
  private LivePortraitShutUpDialog target;

  private View viewDismissView;

  @UiThread
  public LivePortraitShutUpDialog_ViewBinding(LivePortraitShutUpDialog target) {
    // Without an explicit source, views come from the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePortraitShutUpDialog_ViewBinding(final LivePortraitShutUpDialog target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field when the id is absent or of another type.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tv_live_shut_num = Utils.findRequiredViewAsType(source, R.id.tv_live_shut_num, "field 'tv_live_shut_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_dismiss, "method 'onClick'");
    viewDismissView = view;
    // Debouncing drops a repeat click that arrives before the previous one is handled.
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
    LivePortraitShutUpDialog target = this.target;
    // Throws on a second call, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.tv_live_shut_num = null;

    viewDismissView.setOnClickListener(null);
    viewDismissView = null;
  }
}
