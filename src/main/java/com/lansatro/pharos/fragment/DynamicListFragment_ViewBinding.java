/*
 * Connects DynamicListFragment's list and its refresh layout to the inflated layout, and clears
 * both on unbind.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseFragment_ViewBinding;

public class DynamicListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DynamicListFragment target;

  @UiThread
  public DynamicListFragment_ViewBinding(DynamicListFragment target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup throws at bind time if its id is missing or the view has the wrong type, so both
    // views must be present in the layout.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.srl_refresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srl_refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DynamicListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // unbind nulls target first, so a second call fails here. It clears both fields before the
    // base class clears its own.
    this.target = null;

    target.recycler_view = null;
    target.srl_refresh = null;

    super.unbind();
  }
}
