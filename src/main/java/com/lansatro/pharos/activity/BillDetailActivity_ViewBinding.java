/*
 * Wires the views of BillDetailActivity's layout into its fields and later clears them. The
 * constructor lets the base binding bind the shared views first, then looks up each id in the
 * source view and assigns the result to the matching activity field. unbind reverses this: it
 * nulls every field the constructor set, then hands over to the base unbind. The activity's fields
 * stay null until the constructor has run, and unbind works only once per binding.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class BillDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only so unbind can reach the activity. It becomes null after unbind, which is how a
   * second call is detected.
   */
  private BillDetailActivity target;

  @UiThread
  public BillDetailActivity_ViewBinding(BillDetailActivity target, View source) {
    // Shared base views are bound before this activity's own fields.
    super(target, source);

    this.target = target;

    // Each lookup is required. If the id is missing from the layout, or the view is not of the
    // given class, Butterknife throws an exception whose message names the quoted field.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'tv_detail_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.ll_bill_finished = Utils.findRequiredViewAsType(source, R.id.ll_bill_finished, "field 'll_bill_finished'", LinearLayout.class);
    target.tv_curr_status = Utils.findRequiredViewAsType(source, R.id.tv_curr_status, "field 'tv_curr_status'", TextView.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
    target.ll_bill_un_finished = Utils.findRequiredViewAsType(source, R.id.ll_bill_un_finished, "field 'll_bill_un_finished'", LinearLayout.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_status_3 = Utils.findRequiredViewAsType(source, R.id.tv_status_3, "field 'tv_status_3'", TextView.class);
    target.tv_result_time = Utils.findRequiredViewAsType(source, R.id.tv_result_time, "field 'tv_result_time'", TextView.class);
    target.tv_send_back = Utils.findRequiredViewAsType(source, R.id.tv_send_back, "field 'tv_send_back'", TextView.class);
    target.tv_withdraw_title_desc = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_title_desc, "field 'tv_withdraw_title_desc'", TextView.class);
    target.tv_pay_money = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tv_pay_money'", TextView.class);
    target.ll_to_account_time = Utils.findRequiredViewAsType(source, R.id.ll_to_account_time, "field 'll_to_account_time'", LinearLayout.class);
    target.tv_apply_time = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tv_apply_time'", TextView.class);
    target.tv_to_account_time = Utils.findRequiredViewAsType(source, R.id.tv_to_account_time, "field 'tv_to_account_time'", TextView.class);
    target.tv_withdraw_to_account = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_to_account, "field 'tv_withdraw_to_account'", TextView.class);
    target.view_point_3 = Utils.findRequiredViewAsType(source, R.id.view_point_3, "field 'view_point_3'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a repeated call hits the
    // null check and throws instead of clearing twice.
    BillDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity from holding views after unbind; any later read
    // of these fields gets null.
    target.iv_img = null;
    target.tv_detail_title = null;
    target.tv_price = null;
    target.ll_bill_finished = null;
    target.tv_curr_status = null;
    target.tv_pay_type = null;
    target.tv_pay_time = null;
    target.ll_bill_un_finished = null;
    target.tv_start_time = null;
    target.tv_status = null;
    target.tv_status_3 = null;
    target.tv_result_time = null;
    target.tv_send_back = null;
    target.tv_withdraw_title_desc = null;
    target.tv_pay_money = null;
    target.ll_to_account_time = null;
    target.tv_apply_time = null;
    target.tv_to_account_time = null;
    target.tv_withdraw_to_account = null;
    target.view_point_3 = null;

    // The base unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
