/*
 * Connects the checkout layout to PayOrderActivity. The constructor finds each required view,
 * casts it to the declared type and stores it on the activity. For the five clickable views it
 * also keeps the view here and attaches a separate listener object built from this binding and the
 * target. unbind reverses this by clearing the activity's view fields and detaching each listener,
 * and it can succeed only once.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class PayOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity from construction until unbind. unbind treats null here as proof that it
   * already ran.
   */
  private PayOrderActivity target;

  /**
   * The five clickable views are kept here so unbind can still remove their listeners after the
   * activity's fields are nulled.
   */
  private View wechatPayView;

  private View alipayView;

  private View balancePayView;

  private View payView;

  private View ticketView;

  @UiThread
  public PayOrderActivity_ViewBinding(PayOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with the description text when the id is missing. That text names
    // both the field and the onClick method tied to the view.
    view = Utils.findRequiredView(source, R.id.ll_wechat_pay, "field 'll_wechat_pay' and method 'onClick'");
    // castView checks the found view against LinearLayout and reports the field name if the view
    // has another type.
    target.ll_wechat_pay = Utils.castView(view, R.id.ll_wechat_pay, "field 'll_wechat_pay'", LinearLayout.class);
    wechatPayView = view;
    view.setOnClickListener(new PayOrderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'll_alipay' and method 'onClick'");
    target.ll_alipay = Utils.castView(view, R.id.ll_alipay, "field 'll_alipay'", LinearLayout.class);
    alipayView = view;
    view.setOnClickListener(new PayOrderClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.ll_balance_pay, "field 'll_balance_pay' and method 'onClick'");
    target.ll_balance_pay = Utils.castView(view, R.id.ll_balance_pay, "field 'll_balance_pay'", LinearLayout.class);
    balancePayView = view;
    view.setOnClickListener(new PayOrderClickListener3(this, target));
    // The checkboxes and display-only views get no listeners, so they are looked up and cast in
    // one step and not kept here.
    target.cb_balance = Utils.findRequiredViewAsType(source, R.id.cb_balance, "field 'cb_balance'", CheckBox.class);
    target.cb_wechat = Utils.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cb_wechat'", CheckBox.class);
    target.cb_alipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cb_alipay'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'onClick'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    payView = view;
    view.setOnClickListener(new PayOrderClickListener4(this, target));
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_pay_price = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tv_pay_price'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_course_title = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tv_course_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_coupons_price = Utils.findRequiredViewAsType(source, R.id.tv_coupons_price, "field 'tv_coupons_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ticket, "field 'll_ticket' and method 'onClick'");
    target.ll_ticket = Utils.castView(view, R.id.ll_ticket, "field 'll_ticket'", LinearLayout.class);
    ticketView = view;
    view.setOnClickListener(new PayOrderClickListener5(this, target));
  }

  @Override
  public void unbind() {
    PayOrderActivity target = this.target;
    // Clearing target before the rest of the cleanup makes a repeated unbind throw instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_wechat_pay = null;
    target.ll_alipay = null;
    target.ll_balance_pay = null;
    target.cb_balance = null;
    target.cb_wechat = null;
    target.cb_alipay = null;
    target.tv_pay = null;
    target.tv_price = null;
    target.tv_pay_price = null;
    target.iv_img = null;
    target.tv_course_title = null;
    target.tv_desc = null;
    target.tv_balance = null;
    target.tv_coupons_price = null;
    target.ll_ticket = null;

    // Removing the listeners from the kept views stops the rows and buttons from calling into the
    // activity after unbinding.
    wechatPayView.setOnClickListener(null);
    wechatPayView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
    balancePayView.setOnClickListener(null);
    balancePayView = null;
    payView.setOnClickListener(null);
    payView = null;
    ticketView.setOnClickListener(null);
    ticketView = null;

    // The base class releases its own bindings last, after this class's references are cleared.
    super.unbind();
  }
}
