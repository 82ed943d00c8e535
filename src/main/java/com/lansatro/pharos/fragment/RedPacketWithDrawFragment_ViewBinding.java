/*
 * Binds and releases the RecyclerView field of RedPacketWithDrawFragment with ButterKnife, calling
 * the base binding first on bind and last on unbind.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseFragment_ViewBinding;

public class RedPacketWithDrawFragment_ViewBinding extends BaseFragment_ViewBinding {
  private RedPacketWithDrawFragment target;

  @UiThread
  public RedPacketWithDrawFragment_ViewBinding(RedPacketWithDrawFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks recycle_view or if that view is not a RecyclerView.
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RedPacketWithDrawFragment target = this.target;
    // target is nulled on the first unbind, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_view = null;

    super.unbind();
  }
}
