/*
 * Binds the activity's RecyclerView field to R.id.rv_centerPlay, and on unbind clears that field
 * before unbinding the base binding.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class CenterPlayVideoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CenterPlayVideoActivity target;

  @UiThread
  public CenterPlayVideoActivity_ViewBinding(CenterPlayVideoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rv_centerPlay = Utils.findRequiredViewAsType(source, R.id.rv_centerPlay, "field 'rv_centerPlay'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CenterPlayVideoActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_centerPlay = null;

    super.unbind();
  }
}
