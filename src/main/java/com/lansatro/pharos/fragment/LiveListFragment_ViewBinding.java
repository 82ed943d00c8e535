/*
 * Binds LiveListFragment's list, refresh layout and loading image from its inflated layout, and
 * clears them on unbind. Both steps chain to the base fragment binding.
 */
package com.lansatro.pharos.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseFragment_ViewBinding;

public class LiveListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private LiveListFragment target;

  @UiThread
  public LiveListFragment_ViewBinding(LiveListFragment target, View source) {
    super(target, source);

    this.target = target;

    // The lookup throws if a view is missing or of another type, so the layout must contain all
    // three ids.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.srl_refresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srl_refresh'", SmartRefreshLayout.class);
    target.iv_loading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'iv_loading'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveListFragment target = this.target;
    // The target is cleared immediately after this check, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.srl_refresh = null;
    target.iv_loading = null;

    // The base fragment's bindings are released after this class's own fields.
    super.unbind();
  }
}
