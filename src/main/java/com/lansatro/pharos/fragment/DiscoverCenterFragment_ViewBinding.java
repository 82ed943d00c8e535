/*
 * Connects DiscoverCenterFragment's recycler_view to the inflated layout and clears it again on
 * unbind.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseFragment_ViewBinding;

public class DiscoverCenterFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DiscoverCenterFragment target;

  @UiThread
  public DiscoverCenterFragment_ViewBinding(DiscoverCenterFragment target, View source) {
    super(target, source);
    this.target = target;

    // Throws at bind time if R.id.recycler_view is missing or is not a RecyclerView.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DiscoverCenterFragment target = this.target;
    // unbind nulls target first, so a second call fails here. It clears this class's field before
    // the base class clears its own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;

    super.unbind();
  }
}
