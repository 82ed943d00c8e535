/*
 * Binds HomeMoreCourseFragment's recycler_view to the layout view by id and clears it again on
 * unbind.
 */
package com.lansatro.pharos.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseFragment_ViewBinding;

public class HomeMoreCourseFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HomeMoreCourseFragment target;

  @UiThread
  public HomeMoreCourseFragment_ViewBinding(HomeMoreCourseFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeMoreCourseFragment target = this.target;
    // A second unbind throws instead of clearing the field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;

    super.unbind();
  }
}
