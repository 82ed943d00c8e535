/*
 * Binds RichTextEditActivity's recycler_view from the inflated layout and clears it again on
 * unbind.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class RichTextEditActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RichTextEditActivity target;

  @UiThread
  public RichTextEditActivity_ViewBinding(RichTextEditActivity target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type, so the layout and
    // the field must agree.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RichTextEditActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;

    super.unbind();
  }
}
