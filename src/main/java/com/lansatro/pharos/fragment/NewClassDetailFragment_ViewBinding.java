/*
 * Injects NewClassDetailFragment's RecyclerView from the inflated layout and clears it again on
 * unbind. ButterKnife's lookup throws when R.id.recycle_view is missing or is not a RecyclerView.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseFragment_ViewBinding;

public class NewClassDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NewClassDetailFragment fragment;

  @UiThread
  public NewClassDetailFragment_ViewBinding(NewClassDetailFragment fragment, View source) {
    super(fragment, source);

    this.fragment = fragment;

    fragment.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewClassDetailFragment fragment = this.fragment;
    // The first unbind nulls the fragment reference, so a second call fails here instead of
    // clearing the views twice.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.recycle_view = null;

    super.unbind();
  }
}
