/*
 * Binds NewClassCommentFragment's RecyclerView from the source root and releases it on unbind; a
 * second unbind throws IllegalStateException.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseFragment_ViewBinding;

public class NewClassCommentFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NewClassCommentFragment target;

  @UiThread
  public NewClassCommentFragment_ViewBinding(NewClassCommentFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws at bind time if the id is absent or the view is not a RecyclerView.
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewClassCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so the guard above rejects any repeat call before fields are touched.
    this.target = null;

    target.recycle_view = null;

    super.unbind();
  }
}
