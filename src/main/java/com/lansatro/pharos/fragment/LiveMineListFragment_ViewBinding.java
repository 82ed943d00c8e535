/*
 * Binds and clears the single RecyclerView field of LiveMineListFragment, chaining to the base
 * fragment binding in both directions.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseFragment_ViewBinding;

public class LiveMineListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private LiveMineListFragment target;

  @UiThread
  public LiveMineListFragment_ViewBinding(LiveMineListFragment target, View source) {
    super(target, source);

    this.target = target;

    // This throws when the layout has no recycle_view id or the view is not a RecyclerView.
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveMineListFragment target = this.target;
    // The target is nulled right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_view = null;

    super.unbind();
  }
}
