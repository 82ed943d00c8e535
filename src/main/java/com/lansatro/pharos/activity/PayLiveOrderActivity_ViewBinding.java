/*
 * Connects PayLiveOrderActivity's annotated fields and its onClick handler to the views inside
 * source. The constructor looks up each id, stores typed references, and attaches debouncing
 * listeners to the two payment rows and the pay button, all forwarding to onClick. unbind clears
 * the fields, removes those listeners and releases the base class bindings. It may run only once.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class PayLiveOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind. Null means the bindings are cleared.
   */
  private PayLiveOrderActivity target;

  /**
   * Kept separately so unbind can remove the listeners after the activity's fields are set to
   * null.
   */
  private View wechatPayView;

  private View balancePayView;

  private View payView;

  @UiThread
  public PayLiveOrderActivity_ViewBinding(PayLiveOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.ll_wechat_pay, "field 'll_wechat_pay' and method 'onClick'");
    target.ll_wechat_pay = Utils.castView(view, R.id.ll_wechat_pay, "field 'll_wechat_pay'", LinearLayout.class);
    wechatPayView = view;
    // Every listener forwards to the single onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_balance_pay, "field 'll_balance_pay' and method 'onClick'");
    target.ll_balance_pay = Utils.castView(view, R.id.ll_balance_pay, "field 'll_balance_pay'", LinearLayout.class);
    balancePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_live_title = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tv_live_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'onClick'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    PayLiveOrderActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_wechat_pay = null;
    target.ll_balance_pay = null;
    target.tv_live_title = null;
    target.tv_price = null;
    target.tv_pay = null;
    target.iv_img = null;

    // Removing the listeners releases the views' references to the activity held by the anonymous
    // classes.
    wechatPayView.setOnClickListener(null);
    wechatPayView = null;
    balancePayView.setOnClickListener(null);
    balancePayView = null;
    payView.setOnClickListener(null);
    payView = null;

    super.unbind();
  }
}
