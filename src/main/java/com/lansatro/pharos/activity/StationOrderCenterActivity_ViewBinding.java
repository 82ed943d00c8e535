/*
 * Binds StationOrderCenterActivity's header, label row and order list views to its fields by id,
 * after the superclass's bindings, and clears them again in unbind. No click listeners are set, so
 * unbinding only nulls the fields.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class StationOrderCenterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StationOrderCenterActivity target;

  /**
   * Each required lookup fails with a message naming the field when the layout lacks that id.
   * view_line is bound as a plain View, so no type cast is made for it.
   */
  @UiThread
  public StationOrderCenterActivity_ViewBinding(StationOrderCenterActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tv_active_title = Utils.findRequiredViewAsType(source, R.id.tv_active_title, "field 'tv_active_title'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.rv_lable = Utils.findRequiredViewAsType(source, R.id.rv_lable, "field 'rv_lable'", RecyclerView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_end = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end'", TextView.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_order_money = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tv_order_money'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StationOrderCenterActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_active_title = null;
    target.tv_address = null;
    target.tv_date = null;
    target.tv_price = null;
    target.view_line = null;
    target.rv_lable = null;
    target.tv_number = null;
    target.iv_img = null;
    target.tv_end = null;
    target.tv_order_num = null;
    target.tv_order_money = null;
    target.recycler_view = null;

    // The superclass bindings are released after this class's fields.
    super.unbind();
  }
}
