/*
 * Sets NewClassListFragment.recycle_view to the RecyclerView found under R.id.recycle_view in the
 * source view. On unbind it nulls that field, then lets the base binding release its own views.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseFragment_ViewBinding;

public class NewClassListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NewClassListFragment fragment;

  @UiThread
  public NewClassListFragment_ViewBinding(NewClassListFragment fragment, View source) {
    super(fragment, source);

    this.fragment = fragment;

    fragment.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewClassListFragment fragment = this.fragment;
    // A null fragment means unbind already ran, so a repeated unbind fails loudly here.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.recycle_view = null;

    super.unbind();
  }
}
