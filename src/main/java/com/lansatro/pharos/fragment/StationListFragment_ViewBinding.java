/*
 * Connects StationListFragment's recycle_view field to the RecyclerView in its inflated layout,
 * and clears it in unbind. The lookup throws if the id is missing or is not a RecyclerView.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseFragment_ViewBinding;

public class StationListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private StationListFragment target;

  @UiThread
  public StationListFragment_ViewBinding(StationListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StationListFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_view = null;

    super.unbind();
  }
}
