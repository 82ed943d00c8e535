/*
 * Looks up the six views that CouponsChooseActivity marks with @BindView and sends clicks on
 * tv_sure to the activity through a CouponsChooseClickListener. unbind nulls all six fields and
 * the listener, then lets the base binding release its own views.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class CouponsChooseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CouponsChooseActivity target;

  private View sureView;

  @UiThread
  public CouponsChooseActivity_ViewBinding(CouponsChooseActivity target, View view) {
    super(target, view);
    this.target = target;

    target.tv_enable_use = Utils.findRequiredViewAsType(view, R.id.tv_enable_use, "field 'tv_enable_use'", TextView.class);
    target.tv_un_enable_use = Utils.findRequiredViewAsType(view, R.id.tv_un_enable_use, "field 'tv_un_enable_use'", TextView.class);
    target.recycler_view_1 = Utils.findRequiredViewAsType(view, R.id.recycler_view_1, "field 'recycler_view_1'", RecyclerView.class);
    target.recycler_view_2 = Utils.findRequiredViewAsType(view, R.id.recycler_view_2, "field 'recycler_view_2'", RecyclerView.class);
    target.tv_tip = Utils.findRequiredViewAsType(view, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.ll_empty = Utils.findRequiredViewAsType(view, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    View view2;
    // Throws if the layout has no tv_sure; the view is kept so that unbind can detach its
    // listener.
    view2 = Utils.findRequiredView(view, R.id.tv_sure, "method 'onClick'");
    sureView = view2;
    view2.setOnClickListener(new CouponsChooseClickListener(this,target));
  }

  @Override
  public void unbind() {
    CouponsChooseActivity target = this.target;
    // target is null after the first unbind, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_enable_use = null;
    target.tv_un_enable_use = null;
    target.recycler_view_1 = null;
    target.recycler_view_2 = null;
    target.tv_tip = null;
    target.ll_empty = null;

    // Removing the listener drops its reference to the activity held through the confirm button.
    sureView.setOnClickListener(null);
    sureView = null;

    // Called last so the base binding releases its views only after this class has cleared its
    // own.
    super.unbind();
  }
}
