/*
 * Binds the single result text field of StationApplyErrorResultActivity to a root view and clears
 * it again in unbind. A second unbind call throws IllegalStateException.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class StationApplyErrorResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StationApplyErrorResultActivity target;

  @UiThread
  public StationApplyErrorResultActivity_ViewBinding(StationApplyErrorResultActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // The lookup fails if the layout lacks tv_apply_result or that view is not a TextView.
    target.tv_apply_result = Utils.findRequiredViewAsType(source, R.id.tv_apply_result, "field 'tv_apply_result'", TextView.class);
  }

  @Override
  public void unbind() {
    StationApplyErrorResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_apply_result = null;

    super.unbind();
  }
}
