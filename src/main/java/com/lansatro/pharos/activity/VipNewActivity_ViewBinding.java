/*
 * Binds VipNewActivity's views from the inflated source through Butter Knife's Utils, which fail
 * when a required id is missing or has the wrong type. Six clickable views each get their own
 * listener object and are kept in fields so unbind can detach them. unbind nulls every activity
 * view field and listener, then lets the base binding clean up. Calling unbind a second time
 * throws.
 */
package com.lansatro.pharos.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lansatro.pharos.R;
import com.lansatro.pharos.base.BaseActivity_ViewBinding;

public class VipNewActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, and that null marks the binding as already released.
   */
  private VipNewActivity target;

  private View selected1View;
  private View selected2View;
  private View buyVipView;
  private View continuePayView;
  private View switchView;
  private View moreView;

  @UiThread
  public VipNewActivity_ViewBinding(VipNewActivity target, View source) {
    super(target, source);

    this.target = target;

    // The description names the field and method, so a missing-view error says which binding
    // failed.
    View selected1 = Utils.findRequiredView(source, R.id.ll_vip_selected_1, "field 'll_vip_selected_1' and method 'onClick'");
    target.ll_vip_selected_1 = Utils.castView(selected1, R.id.ll_vip_selected_1, "field 'll_vip_selected_1'", LinearLayout.class);
    selected1View = selected1;
    // Each clickable view gets a separate listener instance, built with this binding and the
    // target.
    selected1.setOnClickListener(new VipNewClickListener(this, target));

    View selected2 = Utils.findRequiredView(source, R.id.ll_vip_selected_2, "field 'll_vip_selected_2' and method 'onClick'");
    target.ll_vip_selected_2 = Utils.castView(selected2, R.id.ll_vip_selected_2, "field 'll_vip_selected_2'", LinearLayout.class);
    selected2View = selected2;
    selected2.setOnClickListener(new VipNewSecondClickListener(this, target));

    View buyVipV = Utils.findRequiredView(source, R.id.tv_buy_vip, "field 'tv_buy_vip' and method 'onClick'");
    target.tv_buy_vip = Utils.castView(buyVipV, R.id.tv_buy_vip, "field 'tv_buy_vip'", TextView.class);
    buyVipView = buyVipV;
    buyVipV.setOnClickListener(new VipNewActionClickListener(this, target));

    View continuePayV = Utils.findRequiredView(source, R.id.tv_continue_pay, "field 'tv_continue_pay' and method 'onClick'");
    target.tv_continue_pay = Utils.castView(continuePayV, R.id.tv_continue_pay, "field 'tv_continue_pay'", TextView.class);
    continuePayView = continuePayV;
    continuePayV.setOnClickListener(new VipNewSecondaryClickListener(this, target));

    // Views without click handling are looked up and cast in one step.
    target.iv_tag_1 = Utils.findRequiredViewAsType(source, R.id.iv_tag_1, "field 'iv_tag_1'", ImageView.class);
    target.iv_tag_2 = Utils.findRequiredViewAsType(source, R.id.iv_tag_2, "field 'iv_tag_2'", ImageView.class);

    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tv_tip_2 = Utils.findRequiredViewAsType(source, R.id.tv_tip_2, "field 'tv_tip_2'", TextView.class);

    View switchV = Utils.findRequiredView(source, R.id.tv_switch, "field 'tv_switch' and method 'onClick'");
    target.tv_switch = Utils.castView(switchV, R.id.tv_switch, "field 'tv_switch'", TextView.class);
    switchView = switchV;
    switchV.setOnClickListener(new VipNewClickListener2(this, target));

    target.recycler_view_1 = Utils.findRequiredViewAsType(source, R.id.recycler_view_1, "field 'recycler_view_1'", RecyclerView.class);
    target.recycler_view_2 = Utils.findRequiredViewAsType(source, R.id.recycler_view_2, "field 'recycler_view_2'", RecyclerView.class);
    target.recycler_view_3 = Utils.findRequiredViewAsType(source, R.id.recycler_view_3, "field 'recycler_view_3'", RecyclerView.class);

    // tv_more has no activity field, so only the view reference is kept, for detaching its
    // listener later.
    View moreV = Utils.findRequiredView(source, R.id.tv_more, "method 'onClick'");
    moreView = moreV;
    moreV.setOnClickListener(new VipNewClickListener22(this, target));
  }

  @Override
  public void unbind() {
    VipNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_vip_selected_1 = null;
    target.ll_vip_selected_2 = null;
    target.tv_buy_vip = null;
    target.tv_continue_pay = null;

    target.iv_tag_1 = null;
    target.iv_tag_2 = null;

    target.iv_avatar = null;
    target.tv_name = null;
    target.tv_tip = null;
    target.tv_tip_2 = null;
    target.tv_switch = null;

    target.recycler_view_1 = null;
    target.recycler_view_2 = null;
    target.recycler_view_3 = null;

    // Listeners are detached so the views no longer hold references to the binding and the
    // activity after release.
    selected1View.setOnClickListener(null);
    selected1View = null;
    selected2View.setOnClickListener(null);
    selected2View = null;
    buyVipView.setOnClickListener(null);
    buyVipView = null;
    continuePayView.setOnClickListener(null);
    continuePayView = null;
    switchView.setOnClickListener(null);
    switchView = null;
    moreView.setOnClickListener(null);
    moreView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
