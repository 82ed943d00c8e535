/*
 * Binds the order list activity's RecyclerView field from its layout and clears the field again in
 * unbind().
 */
package com.lansatro.pharos.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class RefuelOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RefuelOrderActivity target;

  @UiThread
  public RefuelOrderActivity_ViewBinding(RefuelOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RefuelOrderActivity target = this.target;
    // A second unbind() on the same binding hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;

    super.unbind();
  }
}
