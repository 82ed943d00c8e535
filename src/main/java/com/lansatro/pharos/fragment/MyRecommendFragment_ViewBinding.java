/*
 * Binds MyRecommendFragment's single RecyclerView from the source root and clears it on unbind,
 * which may run only once.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseFragment_ViewBinding;

public class MyRecommendFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MyRecommendFragment target;

  @UiThread
  public MyRecommendFragment_ViewBinding(MyRecommendFragment target, View source) {
    super(target, source);

    this.target = target;

    // Fails at bind time if recycle_view is missing or not a RecyclerView.
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // A second unbind sees null here and throws. The field is cleared before the base unbind runs.
    MyRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_view = null;

    super.unbind();
  }
}
