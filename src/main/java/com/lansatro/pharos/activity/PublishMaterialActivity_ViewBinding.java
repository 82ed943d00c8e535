/*
 * Binds PublishMaterialActivity's recycler_view and et_input from the layout and clears both on
 * unbind.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class PublishMaterialActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PublishMaterialActivity target;

  @UiThread
  public PublishMaterialActivity_ViewBinding(PublishMaterialActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so the layout must
    // contain both views.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
  }

  @Override
  public void unbind() {
    PublishMaterialActivity target = this.target;
    // Calling unbind twice throws, because the stored activity is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.et_input = null;

    super.unbind();
  }
}
