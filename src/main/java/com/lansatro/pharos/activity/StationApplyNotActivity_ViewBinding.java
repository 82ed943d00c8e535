/*
 * Attaches a click listener to the finish button of StationApplyNotActivity and removes it in
 * unbind. The button is kept only in this binding, not in an activity field.
 */
package com.lansatro.pharos.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class StationApplyNotActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StationApplyNotActivity target;

  private View viewBtFinish;

  @UiThread
  public StationApplyNotActivity_ViewBinding(StationApplyNotActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_finish, "method 'onClick'");
    viewBtFinish = view;
    view.setOnClickListener(new StationApplyNotClickListener(this, target));
  }

  @Override
  public void unbind() {
    // No activity fields need clearing, so target is checked directly; a second call throws.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewBtFinish.setOnClickListener(null);
    viewBtFinish = null;

    super.unbind();
  }
}
