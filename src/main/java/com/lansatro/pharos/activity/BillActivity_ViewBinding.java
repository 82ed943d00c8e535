/*
 * Connects BillActivity to its layout by looking up the required views and assigning them to the
 * activity's fields. It routes taps on the type and month labels through click listeners that
 * carry this binding and the activity. unbind reverses this by clearing the fields and detaching
 * the listeners. It may run only once.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class BillActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BillActivity target;

  /**
   * Kept so that unbind can detach the listener from this view; the same applies to monthDateView.
   */
  private View typeView;

  private View monthDateView;

  @UiThread
  public BillActivity_ViewBinding(BillActivity target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredView fails with the given description if the layout lacks the id, so a missing
    // view shows up at bind time.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'onClick'");
    target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", TextView.class);
    typeView = view;
    view.setOnClickListener(new BillClick(this,target));
    view = Utils.findRequiredView(source, R.id.tv_month_date, "field 'tv_month_date' and method 'onClick'");
    target.tv_month_date = Utils.castView(view, R.id.tv_month_date, "field 'tv_month_date'", TextView.class);
    monthDateView = view;
    view.setOnClickListener(new BillClickListener(this,target));
    target.tv_month_price = Utils.findRequiredViewAsType(source, R.id.tv_month_price, "field 'tv_month_price'", TextView.class);
  }

  @Override
  public void unbind() {
    BillActivity target = this.target;
    // A second unbind finds target already null and throws, so the cleanup below runs at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.tv_type = null;
    target.tv_month_date = null;
    target.tv_month_price = null;

    // Removing the listeners drops their references to the activity; the views themselves may
    // outlive this binding.
    typeView.setOnClickListener(null);
    typeView = null;
    monthDateView.setOnClickListener(null);
    monthDateView = null;

    super.unbind();
  }
}
