/*
 * Wires OrderListFragment.recycler_view to the layout's R.id.recycle_view RecyclerView, the one
 * view this subclass binds. On unbind it releases that view before the base binding releases its
 * own.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseFragment_ViewBinding;

public class OrderListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private OrderListFragment fragment;

  @UiThread
  public OrderListFragment_ViewBinding(OrderListFragment fragment, View source) {
    super(fragment, source);

    this.fragment = fragment;

    fragment.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderListFragment fragment = this.fragment;
    // The first unbind nulls this.fragment, so a repeated call throws here.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.recycler_view = null;

    super.unbind();
  }
}
