/*
 * Connects PayActivitiesActivity's annotated fields and its click handler to the views inside
 * source. The constructor looks up each id, stores typed references in the activity, and attaches
 * a debouncing click listener to the five clickable views. Every listener forwards to the same
 * onViewClicked, and the activity tells them apart by view id. unbind reverses this: it clears the
 * fields, removes the listeners and then releases the base class bindings. It may run only once.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class PayActivitiesActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind. Null means the bindings have already been cleared.
   */
  private PayActivitiesActivity target;

  /**
   * References to the clickable views are kept separately so unbind can still remove their
   * listeners after the activity's fields are set to null.
   */
  private View wechatPayView;

  private View balanceView;

  private View addView;

  private View reduceView;

  private View payView;

  @UiThread
  public PayActivitiesActivity_ViewBinding(PayActivitiesActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view has a different
    // type. The message names the field, so a layout mismatch fails at bind time rather than
    // later.
    target.tv_title_activity = Utils.findRequiredViewAsType(source, R.id.tv_title_activity, "field 'tv_title_activity'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.rvLable = Utils.findRequiredViewAsType(source, R.id.rv_lable, "field 'rvLable'", RecyclerView.class);
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.cbWechat = Utils.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cbWechat'", CheckBox.class);
    // ll_wechat_pay is both a bound field and a click source. It is looked up once, then cast and
    // stored for listener cleanup.
    view = Utils.findRequiredView(source, R.id.ll_wechat_pay, "field 'llWechatPay' and method 'onViewClicked'");
    target.llWechatPay = Utils.castView(view, R.id.ll_wechat_pay, "field 'llWechatPay'", LinearLayout.class);
    wechatPayView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession. onViewClicked also
    // checks isFastClick as a second guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBalancePay = Utils.findRequiredViewAsType(source, R.id.tv_balancePay, "field 'tvBalancePay'", TextView.class);
    target.cb_balance = Utils.findRequiredViewAsType(source, R.id.cb_balance, "field 'cb_balance'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_balance, "field 'llBalance' and method 'onViewClicked'");
    target.llBalance = Utils.castView(view, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
    balanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHowMuch = Utils.findRequiredViewAsType(source, R.id.tv_howMuch, "field 'tvHowMuch'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    // The add, reduce and pay views have no field in the activity. They are bound only so their
    // clicks reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reduce, "method 'onViewClicked'");
    reduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayActivitiesActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_activity = null;
    target.ivImg = null;
    target.rvLable = null;
    target.llTag = null;
    target.tvAddress = null;
    target.tvDate = null;
    target.tvNumber = null;
    target.cbWechat = null;
    target.llWechatPay = null;
    target.tvBalancePay = null;
    target.cb_balance = null;
    target.llBalance = null;
    target.tvHowMuch = null;
    target.tv_money = null;

    // Removing the listeners stops the views from holding references to the activity through the
    // anonymous classes.
    wechatPayView.setOnClickListener(null);
    wechatPayView = null;
    balanceView.setOnClickListener(null);
    balanceView = null;
    addView.setOnClickListener(null);
    addView = null;
    reduceView.setOnClickListener(null);
    reduceView = null;
    payView.setOnClickListener(null);
    payView = null;

    // The base class bindings are released last, after this class's own cleanup.
    super.unbind();
  }
}
