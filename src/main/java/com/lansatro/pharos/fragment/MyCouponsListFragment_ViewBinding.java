/*
 * Connects MyCouponsListFragment to its layout. The constructor runs the base binding, then finds
 * the required recycle_view in the source and assigns it to the fragment. unbind releases the
 * target, clears that field and finally runs the base unbind.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseFragment_ViewBinding;

public class MyCouponsListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MyCouponsListFragment target;

  @UiThread
  public MyCouponsListFragment_ViewBinding(MyCouponsListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyCouponsListFragment target = this.target;
    // Since this.target is nulled on the first call, any repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_view = null;

    super.unbind();
  }
}
