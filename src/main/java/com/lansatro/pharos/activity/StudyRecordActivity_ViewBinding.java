/*
 * Binds recycle_view of StudyRecordActivity after the base binding runs and clears it on unbind.
 * unbind nulls the stored target first, so a second call throws IllegalStateException.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class StudyRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StudyRecordActivity target;

  @UiThread
  public StudyRecordActivity_ViewBinding(StudyRecordActivity target, View source) {
    super(target, source);
    this.target = target;

    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StudyRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This is the only field bound here, and it is released before the base fields.
    target.recycle_view = null;

    super.unbind();
  }
}
