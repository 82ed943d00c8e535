/*
 * Connects CollectionRecordFragment's recycle_view to the inflated layout and clears it again on
 * unbind.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseFragment_ViewBinding;

public class CollectionRecordFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CollectionRecordFragment target;

  @UiThread
  public CollectionRecordFragment_ViewBinding(CollectionRecordFragment target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws if R.id.recycle_view is missing or is not a RecyclerView, so
    // the error shows up at bind time.
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CollectionRecordFragment target = this.target;
    // unbind nulls target first, so a second call fails here. It clears this class's field before
    // the base class clears its own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_view = null;

    super.unbind();
  }
}
