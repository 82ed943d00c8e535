/*
 * Connects LivePortraitShopDialog's annotated views and its onClick handler to the views of a
 * layout. The constructor looks up recycler_view and tv_shop_num and wires tv_order and
 * view_holder to the dialog's onClick. unbind undoes all of this and may be called once.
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

public class LivePortraitShopDialog_ViewBinding implements Unbinder {
  private LivePortraitShopDialog target;

  private View tvOrderView;

  private View viewHolderView;

  @UiThread
  public LivePortraitShopDialog_ViewBinding(LivePortraitShopDialog target) {
    // Without an explicit source, views are looked up in the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePortraitShopDialog_ViewBinding(final LivePortraitShopDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or has another type, naming the field in
    // its message.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tv_shop_num = Utils.findRequiredViewAsType(source, R.id.tv_shop_num, "field 'tv_shop_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order, "method 'onClick'");
    tvOrderView = view;
    // DebouncingOnClickListener drops a second click that lands before the first one has finished
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_holder, "method 'onClick'");
    viewHolderView = view;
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
    LivePortraitShopDialog target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.tv_shop_num = null;

    // Listeners are removed so the views no longer hold a reference to the dialog.
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    viewHolderView.setOnClickListener(null);
    viewHolderView = null;
  }
}
