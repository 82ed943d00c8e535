/*
 * Looks up the twelve TextViews of the order detail layout and assigns them to
 * RefuelOrderDetailActivity's fields, which showOrderDetail later writes into. unbind() nulls all
 * twelve and then hands over to the superclass.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class RefuelOrderDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RefuelOrderDetailActivity target;

  /**
   * Any id that is missing from the layout, or that is not a TextView, makes the lookup throw
   * IllegalStateException before the activity can use its fields.
   */
  @UiThread
  public RefuelOrderDetailActivity_ViewBinding(RefuelOrderDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tv_pay_num = Utils.findRequiredViewAsType(source, R.id.tv_pay_num, "field 'tv_pay_num'", TextView.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_oil_num = Utils.findRequiredViewAsType(source, R.id.tv_oil_num, "field 'tv_oil_num'", TextView.class);
    target.tv_gun_num = Utils.findRequiredViewAsType(source, R.id.tv_gun_num, "field 'tv_gun_num'", TextView.class);
    target.tv_gun_money = Utils.findRequiredViewAsType(source, R.id.tv_gun_money, "field 'tv_gun_money'", TextView.class);
    target.tv_oil_unit = Utils.findRequiredViewAsType(source, R.id.tv_oil_unit, "field 'tv_oil_unit'", TextView.class);
    target.tv_save_money = Utils.findRequiredViewAsType(source, R.id.tv_save_money, "field 'tv_save_money'", TextView.class);
    target.tv_pay_money = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tv_pay_money'", TextView.class);
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target first means a repeat call fails here rather than nulling the fields twice.
    RefuelOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's fields are null, so showOrderDetail must not run after unbind.
    target.tv_pay_num = null;
    target.tv_pay_type = null;
    target.tv_pay_time = null;
    target.tv_order_num = null;
    target.tv_name = null;
    target.tv_oil_num = null;
    target.tv_gun_num = null;
    target.tv_gun_money = null;
    target.tv_oil_unit = null;
    target.tv_save_money = null;
    target.tv_pay_money = null;
    target.tv_coupon = null;

    // Superclass bindings are released after this class's fields.
    super.unbind();
  }
}
