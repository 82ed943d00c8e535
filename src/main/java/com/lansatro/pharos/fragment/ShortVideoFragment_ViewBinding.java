/*
 * Binds the refresh layout, RecyclerView and loading ImageView of ShortVideoFragment with
 * ButterKnife and releases them on unbind, around BaseFragment_ViewBinding's own binding.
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

public class ShortVideoFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ShortVideoFragment target;

  @UiThread
  public ShortVideoFragment_ViewBinding(ShortVideoFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is missing from the layout or holds a different view type, so
    // initView can rely on all three fields being set.
    target.sRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sRefreshLayout, "field 'sRefreshLayout'", SmartRefreshLayout.class);
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.iv_loading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'iv_loading'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShortVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to these views. Because target was
    // nulled above, a second unbind throws.
    target.sRefreshLayout = null;
    target.recycle_view = null;
    target.iv_loading = null;

    super.unbind();
  }
}
