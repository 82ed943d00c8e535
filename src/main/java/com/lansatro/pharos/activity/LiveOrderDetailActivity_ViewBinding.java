/*
 * Fills the twelve view fields of the order detail screen from the inflated layout and releases
 * them again on unbind. The constructor and unbind list the same fields, so a view added to the
 * activity needs a line in both.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class LiveOrderDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LiveOrderDetailActivity hostActivity;


  /**
   * Each lookup throws IllegalStateException naming the field if the layout lacks that id or the
   * view is not of the stated type. A layout change that drops one of these ids therefore fails
   * here, not later when the activity writes text.
   */
  @UiThread
  public LiveOrderDetailActivity_ViewBinding(LiveOrderDetailActivity hostActivity, View view) {
    super(hostActivity, view);
    this.hostActivity = hostActivity;

    hostActivity.iv_img = Utils.findRequiredViewAsType(view, R.id.iv_img, "field 'iv_img'", ImageView.class);
    hostActivity.tv_order_title = Utils.findRequiredViewAsType(view, R.id.tv_order_title, "field 'tv_order_title'", TextView.class);
    hostActivity.tv_order_title_1 = Utils.findRequiredViewAsType(view, R.id.tv_order_title_1, "field 'tv_order_title_1'", TextView.class);
    hostActivity.tv_price = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tv_price'", TextView.class);
    hostActivity.tv_price_1 = Utils.findRequiredViewAsType(view, R.id.tv_price_1, "field 'tv_price_1'", TextView.class);
    hostActivity.tv_user_id = Utils.findRequiredViewAsType(view, R.id.tv_user_id, "field 'tv_user_id'", TextView.class);
    hostActivity.tv_user_name = Utils.findRequiredViewAsType(view, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    hostActivity.tv_mobile = Utils.findRequiredViewAsType(view, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    hostActivity.tv_order_id = Utils.findRequiredViewAsType(view, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
    hostActivity.tv_pay_money = Utils.findRequiredViewAsType(view, R.id.tv_pay_money, "field 'tv_pay_money'", TextView.class);
    hostActivity.tv_pay_type = Utils.findRequiredViewAsType(view, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    hostActivity.tv_pay_time = Utils.findRequiredViewAsType(view, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveOrderDetailActivity hostActivity = this.hostActivity;
    // The null check makes a second unbind throw instead of nulling the fields again. hostActivity
    // is cleared right after, so the check holds from then on.
    if (hostActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.hostActivity = null;

    // Nulling the fields drops the activity's references to the views. super.unbind runs last so
    // the base binding clears its own part after this one.
    hostActivity.iv_img = null;
    hostActivity.tv_order_title = null;
    hostActivity.tv_order_title_1 = null;
    hostActivity.tv_price = null;
    hostActivity.tv_price_1 = null;
    hostActivity.tv_user_id = null;
    hostActivity.tv_user_name = null;
    hostActivity.tv_mobile = null;
    hostActivity.tv_order_id = null;
    hostActivity.tv_pay_money = null;
    hostActivity.tv_pay_type = null;
    hostActivity.tv_pay_time = null;

    super.unbind();
  }
}
